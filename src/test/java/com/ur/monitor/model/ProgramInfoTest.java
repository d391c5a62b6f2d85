/*
 * Of the four program states named, only PLAYING and PAUSED count as active.
 */
package com.ur.monitor.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ProgramInfoTest {

    @Test
    void programIsActiveWhilePlayingOrPaused() {
        assertTrue(ProgramInfo.ProgramState.PLAYING.isActive());
        assertTrue(ProgramInfo.ProgramState.PAUSED.isActive());
        assertFalse(ProgramInfo.ProgramState.STOPPED.isActive());
        assertFalse(ProgramInfo.ProgramState.PROHIBITED.isActive());
    }
}

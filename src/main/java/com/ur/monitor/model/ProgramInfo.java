/*
 * Pairs the name of the currently loaded program with its ProgramState, both exposed as public
 * final fields that are set once.
 */
package com.ur.monitor.model;

import com.ur.monitor.StreamedModel;

@Deprecated
public class ProgramInfo implements StreamedModel {

    public enum ProgramState {
        STOPPED,
        PLAYING,
        PAUSED,
        PROHIBITED;

        /**
         * A program counts as active while playing or paused; stopped and prohibited are inactive.
         */
        public boolean isActive() {
            return this == PLAYING || this == PAUSED;
        }
    }

    public final String currentLoadedProgram;
    public final ProgramState programState;

    public ProgramInfo(String currentLoadedProgram, ProgramState programState) {
        this.currentLoadedProgram = currentLoadedProgram;
        this.programState = programState;
    }
}

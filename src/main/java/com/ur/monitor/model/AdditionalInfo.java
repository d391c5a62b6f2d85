/*
 * Holds a fixed snapshot of three boolean flags: whether the teach button is pressed, whether it
 * is enabled, and whether the freedrive input is pressed. The constructor sets them once and
 * getters read them, with no way to change them afterwards.
 */
package com.ur.monitor.model;

import com.ur.monitor.StreamedModel;

@Deprecated
public class AdditionalInfo implements StreamedModel{

    private boolean teachButtonPressed;
    private boolean teachButtonEnabled; 
    private boolean freedriveIOPressed;
    
    public AdditionalInfo(boolean teachButtonPressed,
                          boolean teachButtonEnabled,
                          boolean freedriveIOPressed) {
        this.teachButtonPressed = teachButtonPressed;
        this.teachButtonEnabled =teachButtonEnabled;
        this.freedriveIOPressed = freedriveIOPressed;
    }

    public boolean isTeachButtonPressed() {
        return teachButtonPressed;
    }

    public boolean isTeachButtonEnabled() {
        return teachButtonEnabled;
    }

    public boolean isFreedriveIOPressed() {
        return freedriveIOPressed;
    }
    
}

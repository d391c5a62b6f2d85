// Stand-in for the maker's com.ur.view.constants library, which cannot be had here: only the joint
// modes that this bundle names.
package com.ur.view.constants.dev;

public enum JointMode {
    NOT_RESPONDING,
    MOTOR_INITIALISATION;

    public int getId() {
        return ordinal();
    }
}

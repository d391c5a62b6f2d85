// Stand-in for the maker's com.ur.view.constants library, which cannot be had here: only the robot
// mode that this bundle names.
package com.ur.view.constants.dev;

public enum RobotMode {
    NO_CONTROLLER
}

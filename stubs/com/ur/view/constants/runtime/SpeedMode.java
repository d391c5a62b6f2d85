// Stand-in for the maker's com.ur.view.constants library, which cannot be had here: only the speed
// mode that this bundle names.
package com.ur.view.constants.runtime;

public enum SpeedMode {
    UNRESTRICTED
}

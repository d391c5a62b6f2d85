// Stand-in for the maker's com.ur.view.constants library, which cannot be had here: this bundle
// names the type but none of its constants.
package com.ur.view.constants.runtime;

public enum ControlMode {
}

// Stand-in for the maker's com.ur.injection library, which cannot be had here: this bundle takes it
// in ServicesBinder.load and calls none of its members.
package com.ur.injection;

public interface Builder {
}

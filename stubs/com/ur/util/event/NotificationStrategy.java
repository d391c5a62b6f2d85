// Stand-in for the maker's com.ur.util library, which cannot be had here: what to do with each
// listener that is notified.
package com.ur.util.event;

public interface NotificationStrategy<T> {
    void notify(T listener);
}

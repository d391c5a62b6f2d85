// Stand-in for the maker's com.ur.util library, which cannot be had here: adds listeners to the
// registry that EventNotificationService notifies.
package com.ur.util.event;

public class EventManager {

    /** Held by a strong reference, so the listener stays registered. */
    public <T> void addStrongListener(final Class<T> type, final T listener) {
        EventNotificationService.add(type, listener);
    }
}

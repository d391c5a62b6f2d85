// Stand-in for the maker's com.ur.util library, which cannot be had here: the registry of
// listeners by type, which EventManager adds to and notify reads.
package com.ur.util.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventNotificationService {
    private static final Map<Class<?>, List<Object>> LISTENERS = new ConcurrentHashMap<>();

    private EventNotificationService() {
    }

    static <T> void add(final Class<T> type, final T listener) {
        LISTENERS.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public static <T> void notify(final Class<T> type, final NotificationStrategy<T> strategy) {
        for (Object listener : LISTENERS.getOrDefault(type, List.of())) {
            strategy.notify(type.cast(listener));
        }
    }
}

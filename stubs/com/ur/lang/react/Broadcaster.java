// Stand-in for the maker's com.ur.lang library, which cannot be had here: a Recipe that keeps the
// latest value and passes each new one to every subscriber.
package com.ur.lang.react;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Broadcaster<T> implements Recipe<T> {
    private final List<Consumer<? super T>> subscribers = new ArrayList<>();
    private boolean hasLatest;
    private T latest;

    public Broadcaster() {
    }

    public Broadcaster(final T initialValue) {
        next(initialValue);
    }

    public synchronized void next(final T value) {
        latest = value;
        hasLatest = true;
        for (Consumer<? super T> subscriber : subscribers) {
            subscriber.accept(value);
        }
    }

    @Override
    public synchronized void subscribe(final Consumer<? super T> subscriber) {
        subscribers.add(subscriber);
        if (hasLatest) {
            subscriber.accept(latest);
        }
    }
}

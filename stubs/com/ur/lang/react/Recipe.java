// Stand-in for the maker's com.ur.lang library, which cannot be had here: a stream of values that
// can be subscribed to.
package com.ur.lang.react;

import java.util.function.Consumer;

public interface Recipe<T> {

    /**
     * The subscriber gets the latest value at once, when there is one, and then every later value.
     */
    void subscribe(Consumer<? super T> subscriber);
}

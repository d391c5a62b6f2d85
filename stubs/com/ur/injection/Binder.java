// Stand-in for the maker's com.ur.injection library, which cannot be had here: hands bindings on to
// a Guice binder.
package com.ur.injection;

import com.google.inject.TypeLiteral;

import javax.inject.Provider;

public class Binder {
    private final com.google.inject.Binder binder;

    public Binder(final com.google.inject.Binder binder) {
        this.binder = binder;
    }

    public <T> void bindProvider(final TypeLiteral<T> type, final Class<? extends Provider<? extends T>> provider) {
        binder.bind(type).toProvider(provider);
    }
}

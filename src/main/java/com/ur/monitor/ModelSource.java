/*
 * Wraps a Broadcaster that subclasses feed with model values; callers receive that same
 * broadcaster typed as a Recipe, either directly or through the Provider contract an injector can
 * call.
 */
package com.ur.monitor;

import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;

import javax.inject.Provider;

public abstract class ModelSource<M extends StreamedModel> implements Provider<Recipe<M>> {
    protected Broadcaster<M> broadcaster;

    protected ModelSource(M initialValue) {
        broadcaster = new Broadcaster<M>(initialValue);
    }

    protected ModelSource() {
        broadcaster = new Broadcaster<M>();
    }

    public Recipe<M> recipe() {
        return broadcaster;
    }

    @Override
    public Recipe<M> get() {
        return recipe();
    }

    protected void start() {}
}

/*
 * Stand-in for LoadSir (com.kingja.loadsir), a library no registry serves; written from the app's
 * use: MyApp commits the states once, and views are registered against the default instance.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the states and the default state that every registered view gets. */
public class LoadSir {
    private static volatile LoadSir defaultInstance = new LoadSir(new Builder());

    final List<Callback> callbacks;
    final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
        this.defaultCallback = builder.defaultCallback;
    }

    /** The instance last committed by a Builder (no states and the content shown before that). */
    public static LoadSir getDefault() {
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps target, a View with a parent: a container takes its place in the parent, holding it
     * and the states' views, and shows the default state. Taps on a state's view that the state
     * does not consume go to onReloadListener (may be null).
     */
    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener) {
        if (!(target instanceof android.view.View)) {
            throw new IllegalArgumentException("LoadSir stand-in registers Views only, not " + target);
        }
        return new LoadService<>(this, (android.view.View) target, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback = SuccessCallback.class;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes these states the default instance's. */
        public void commit() {
            defaultInstance = new LoadSir(this);
        }
    }
}

/*
 * Stand-in for LoadSir's Callback (com.kingja.loadsir), a library no registry serves; written from
 * the app's use: its states (app/ext LoadingCallback, EmptyCallback, ErrorCallback) name a layout
 * and may consume taps, and registration takes an OnReloadListener.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One state of a wrapped view. The same instance serves every LoadService: each one inflates its
 * own view from onCreateView().
 */
public abstract class Callback {

    /** The layout shown for this state. */
    public abstract int onCreateView();

    /**
     * Called when the state's view is tapped; returning true consumes the tap, false (the default)
     * passes it on to the service's OnReloadListener.
     */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Told when a tap on a state's view was not consumed by the state. */
    public interface OnReloadListener {
        void onReload(View view);
    }
}

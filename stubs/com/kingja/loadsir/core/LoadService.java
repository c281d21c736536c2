/*
 * Stand-in for LoadSir's LoadService (com.kingja.loadsir), a library no registry serves; written
 * from the app's use (held as LoadService<Any>; showCallback, showSuccess, setCallBack).
 */
package com.kingja.loadsir.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

/** Switches one registered view between its content and the states' views. */
public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener onReloadListener) {
        loadLayout = new LoadLayout(target, loadSir.callbacks, onReloadListener);
        loadLayout.show(loadSir.defaultCallback);
    }

    /** Shows the state of that class (inflating its view the first time); any thread. */
    public void showCallback(Class<? extends Callback> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadLayout.show(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> loadLayout.show(callback));
        }
    }

    /** Shows the content. */
    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Hands the view of that state (inflated now if needed) to transport. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), loadLayout.viewOf(callback));
        return this;
    }
}

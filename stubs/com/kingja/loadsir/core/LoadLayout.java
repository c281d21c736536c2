/*
 * Stand-in for LoadSir's container view (com.kingja.loadsir), a library no registry serves;
 * written from the app's use: the view that takes a registered view's place in its parent.
 */
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the content and the states' views, one visible at a time; the others are GONE. A state's
 * view is inflated the first time it is shown or handed to a Transport.
 */
public final class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadLayout(View content, List<Callback> states, Callback.OnReloadListener onReloadListener) {
        super(content.getContext());
        this.onReloadListener = onReloadListener;
        for (Callback state : states) {
            callbacks.put(state.getClass(), state);
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent == null) {
            throw new IllegalArgumentException("LoadSir stand-in: the registered view has no parent");
        }
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(this, index, params);
        views.put(SuccessCallback.class, content);
    }

    /** The view of that state, inflated and added (GONE) the first time. */
    View viewOf(Class<? extends Callback> callbackClass) {
        View view = views.get(callbackClass);
        if (view != null) {
            return view;
        }
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException("LoadSir stand-in: no state " + callbackClass.getName()
                    + " was added with LoadSir.Builder.addCallback");
        }
        view = LayoutInflater.from(getContext()).inflate(callback.onCreateView(), this, false);
        view.setOnClickListener(tapped -> {
            if (!callback.onReloadEvent(getContext(), tapped) && onReloadListener != null) {
                onReloadListener.onReload(tapped);
            }
        });
        view.setVisibility(View.GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        views.put(callbackClass, view);
        return view;
    }

    void show(Class<? extends Callback> callbackClass) {
        View shown = viewOf(callbackClass);
        for (View view : views.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }
}

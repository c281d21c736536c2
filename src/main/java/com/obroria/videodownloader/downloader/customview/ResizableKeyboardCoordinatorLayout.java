/*
 * A CoordinatorLayout that ties a KeyboardResizeDelegate to its window lifetime. The constructor
 * builds the delegate from the layout attributes. On attach, the delegate's global layout listener
 * is registered and its target view is looked up by id. On detach, the listener is removed and the
 * target is cleared.
 */
package com.obroria.videodownloader.downloader.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.KeyboardResizeDelegate;

public class ResizableKeyboardCoordinatorLayout extends CoordinatorLayout {

    private final KeyboardResizeDelegate delegate;

    public ResizableKeyboardCoordinatorLayout(final Context context) {
        this(context, null);
    }

    public ResizableKeyboardCoordinatorLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizableKeyboardCoordinatorLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new KeyboardResizeDelegate(this, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        KeyboardResizeDelegate delegate = this.delegate;
        delegate.view.getViewTreeObserver().addOnGlobalLayoutListener(delegate.layoutListener);
        int targetViewId = delegate.targetViewId;
        // -1 means no target id was configured, so the lookup is skipped and targetView stays
        // unset.
        if (targetViewId != -1) {
            delegate.targetView = delegate.view.findViewById(targetViewId);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        KeyboardResizeDelegate delegate = this.delegate;
        // This undoes the registration made in onAttachedToWindow. Dropping targetView means the
        // layout holds no reference to a view found while it was attached.
        delegate.view.getViewTreeObserver().removeOnGlobalLayoutListener(delegate.layoutListener);
        delegate.targetView = null;
    }
}

package unnamed;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.obroria.videodownloader.downloader.R;

/**
 * Keyboard watcher for ResizableKeyboardCoordinatorLayout, which adds and removes layoutListener
 * and finds targetView from targetViewId (attribute viewToHideWhenActivated, -1 when absent). While
 * the soft keyboard covers more than 15% of the window, the target view is gone; it comes back when
 * the keyboard closes. With the animate attribute the change is animated.
 */
public final class KeyboardResizeDelegate {
    public final View view;
    public final boolean animate;
    public final int targetViewId;
    public View targetView;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private final Rect visibleFrame = new Rect();
    private boolean keyboardShown;

    public KeyboardResizeDelegate(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ResizableKeyboardViewDelegate);
        try {
            animate = a.getBoolean(R.styleable.ResizableKeyboardViewDelegate_animate, false);
            targetViewId = a.getResourceId(R.styleable.ResizableKeyboardViewDelegate_viewToHideWhenActivated, -1);
        } finally {
            a.recycle();
        }
        layoutListener = this::onGlobalLayout;
    }

    private void onGlobalLayout() {
        View root = view.getRootView();
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int windowHeight = root.getHeight();
        boolean shown = windowHeight > 0 && windowHeight - visibleFrame.bottom > windowHeight * 0.15f;
        if (shown == keyboardShown) return;
        keyboardShown = shown;
        if (targetView == null) return;
        if (animate && view instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) view);
        }
        targetView.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}

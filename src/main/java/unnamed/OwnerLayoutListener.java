/*
 * Forwards each global layout pass to a static method of y4, passing the owner with the root view
 * and container captured at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class OwnerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final com.applovin.impl.y4 owner;
    public final View rootView;
    public final FrameLayout container;

    public OwnerLayoutListener(com.applovin.impl.y4 owner, View view, FrameLayout frameLayout) {
        this.owner = owner;
        this.rootView = view;
        this.container = frameLayout;
    }

    @Override
    public final void onGlobalLayout() {
        com.applovin.impl.y4.ooooooo(this.owner, this.rootView, this.container);
    }
}

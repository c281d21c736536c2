/*
 * Runs one of seven deferred actions on a single stored target, chosen by the integer passed to
 * the constructor. Kinds 0 to 2 and 4 to 6 each hand the target to a static method that takes that
 * object. Kind 3 works inline, setting the visibility, bottom margin and scrubber state of several
 * views held by the target.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DefaultSpecialEffectsController;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R;
import com.google.android.material.search.SearchView;
import com.obroria.videodownloader.downloader.privatefolder.privatefolder.PrivateFolderFragment;

import java.util.ArrayList;

public final class ActionRunnable3 implements Runnable {
    /**
     * The action selector. The target is cast to the type that this kind expects, so a mismatched
     * pair fails with a ClassCastException when run is called.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSpecialEffectsController.oOOoooo((ArrayList) this.target);
                return;
            case 1:
                com.applovin.impl.adview.a_2.ooOoooo((com.applovin.impl.adview.a_2) this.target);
                return;
            case 2:
                com.applovin.impl.sdk.j.oOOoooo((com.applovin.impl.sdk.j) this.target);
                return;
            case 3:
                // The same boolean, oOoOOoo, drives every step below. When it is true, ooOoooo is
                // made VISIBLE (0). When it is false, ooOoooo is made INVISIBLE (4).
                com.google.android.exoplayer2.ui.a_2 progressView = (com.google.android.exoplayer2.ui.a_2) this.target;
                int i = 4;
                View view = progressView.ooOoooo;
                if (view != null) {
                    if (true == progressView.oOoOOoo) {
                        i = 0;
                    }
                    view.setVisibility(i);
                }
                if (progressView.OooOooo != null) {
                    // The dimension is read before the layout parameters are checked, but it is
                    // only applied when OooOooo has MarginLayoutParams.
                    int dimensionPixelSize = progressView.ooooooo.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progressView.OooOooo.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // When the flag is true the bottom margin is 0. Otherwise it is
                        // exo_styled_progress_margin_bottom.
                        marginLayoutParams.bottomMargin = progressView.oOoOOoo ? 0 : dimensionPixelSize;
                        progressView.OooOooo.setLayoutParams(marginLayoutParams);
                    }
                    View view2 = progressView.OooOooo;
                    if (view2 instanceof DefaultTimeBar) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) view2;
                        if (true == progressView.oOoOOoo) {
                            defaultTimeBar.hideScrubber(true);
                        } else {
                            // This branch runs only when the flag is false. A value of 1 calls
                            // hideScrubber(false), a value of 3 leaves the scrubber as it is, and
                            // any other value shows it.
                            int i2 = progressView.OooOOoo;
                            if (i2 == 1) {
                                defaultTimeBar.hideScrubber(false);
                            } else if (i2 != 3) {
                                defaultTimeBar.showScrubber();
                            }
                        }
                    }
                }
                for (View view3 : (ArrayList<View>) progressView.oooOOoo) {
                    // Each listed view becomes INVISIBLE only when the flag is true and the static
                    // OooOooo check passes for that view. In every other case the view becomes
                    // VISIBLE.
                    view3.setVisibility(progressView.oOoOOoo && com.google.android.exoplayer2.ui.a_2.OooOooo(view3) ? 4 : 0);
                }
                return;
            case 4:
                SearchView.OOOoooo((SearchView) this.target);
                return;
            case 5:
                com.inmobi.media.d8.a((com.inmobi.media.d8) this.target);
                return;
            // Any kind outside 0 to 5 falls through to here, not only 6.
            default:
                PrivateFolderFragment.refreshVideoLock((PrivateFolderFragment) this.target);
                return;
        }
    }
}

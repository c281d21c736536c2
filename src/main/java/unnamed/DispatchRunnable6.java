/*
 * Runs one of ten fixed actions on a stored target, chosen by an integer id given at construction,
 * and casts the target to whatever type that action needs. Most ids call a single method or static
 * helper. Id 5 moves children between a visible container and an overflow container based on the
 * available width, and id 6 sets up proxied notifications. Any id outside 0 to 8 falls to the
 * default branch.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.qg;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.k4;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;

import java.util.ArrayList;

public final class DispatchRunnable6 implements Runnable {
    public final int id;
    /**
     * Cast separately in each branch, so its runtime type must match the id or run throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable6(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        switch (id) {
            case 0:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 1:
                QueryInterceptorDatabase.oOOoooo((QueryInterceptorDatabase) this.target);
                return;
            case 2:
                qg.Ooooooo((qg) this.target);
                return;
            case 3:
                com.applovin.impl.sg.OOOOooo((com.applovin.impl.sg) this.target);
                return;
            case 4:
                com.applovin.impl.vm.Ooooooo((com.applovin.impl.vm) this.target);
                return;
            case 5: {
                final com.google.android.exoplayer2.ui.a_2 layout = (com.google.android.exoplayer2.ui.a_2) this.target;
                // Both containers are required; if either is null the re-layout is skipped
                // entirely.
                if (layout.OoOoooo == null || layout.oOOoooo == null) {
                    return;
                }
                // Width the children may use: the width of the layout's ooooooo view minus its
                // left and right padding.
                final int availableWidth = layout.ooooooo.getWidth() - layout.ooooooo.getPaddingLeft() - layout.ooooooo.getPaddingRight();
                int index = 0;
                // Move every view but the last back from the overflow container.
                while (layout.oOOoooo.getChildCount() > 1) {
                    // Index childCount - 2 is the view just before the last one, so the last child
                    // always stays in oOOoooo. Inserting each moved view at position 0 of OoOoooo
                    // keeps their order: with overflow [A, B, X], B moves first and then A, which
                    // gives [A, B, ...].
                    final int i = layout.oOOoooo.getChildCount() - 2;
                    final View child = layout.oOOoooo.getChildAt(i);
                    layout.oOOoooo.removeViewAt(i);
                    layout.OoOoooo.addView(child, 0);
                }
                final View overflowView = layout.oOoOooo;
                if (overflowView != null) {
                    // 8 is View.GONE; the overflow view stays hidden unless the width check below
                    // shows it is needed.
                    overflowView.setVisibility(8);
                }
                // The total starts with the width of oooOooo as measured by OOooooo and adds every
                // child of OoOoooo except its last.
                int totalWidth = com.google.android.exoplayer2.ui.a_2.OOooooo(layout.oooOooo);
                for (int j = 0; j < layout.OoOoooo.getChildCount() - 1; ++j) {
                    totalWidth += com.google.android.exoplayer2.ui.a_2.OOooooo(layout.OoOoooo.getChildAt(j));
                }
                // Everything fits. If OOOoooo is visible (0 is View.VISIBLE) and OoooOoo has not
                // started, cancel ooooOoo and start OoooOoo.
                if (totalWidth <= availableWidth) {
                    final View toggleView = layout.OOOoooo;
                    if (toggleView == null || toggleView.getVisibility() != 0) {
                        return;
                    }
                    if (layout.OoooOoo.isStarted()) {
                        return;
                    }
                    layout.ooooOoo.cancel();
                    layout.OoooOoo.start();
                } else {
                    final View shownOverflowView = layout.oOoOooo;
                    if (shownOverflowView != null) {
                        shownOverflowView.setVisibility(0);
                        // Showing the overflow view adds its own width to the total before any
                        // children are moved out.
                        totalWidth += com.google.android.exoplayer2.ui.a_2.OOooooo(layout.oOoOooo);
                    }
                    final ArrayList<View> list = new ArrayList<View>();
                    // Takes children from the front until subtracting their widths brings the
                    // total within the available width. Example: available 100, total 150, widths
                    // 30 and 40. After the first child the total is 120, after the second it is
                    // 80, so two children move.
                    for (int k = 0; k < layout.OoOoooo.getChildCount() - 1; ++k) {
                        final View child2 = layout.OoOoooo.getChildAt(k);
                        list.add(child2);
                        if ((totalWidth -= com.google.android.exoplayer2.ui.a_2.OOooooo(child2)) <= availableWidth) {
                            break;
                        }
                    }
                    if (!list.isEmpty()) {
                        // The chosen children are the first list.size() of OoOoooo, so removing
                        // from index 0 drops exactly those. Each is then added before the last
                        // child of oOOoooo, which keeps their order.
                        layout.OoOoooo.removeViews(0, list.size());
                        while (index < list.size()) {
                            layout.oOOoooo.addView(list.get(index), layout.oOOoooo.getChildCount() - 1);
                            ++index;
                        }
                    }
                }
                return;
            }

            case 6: {
                final FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                ProxyNotificationSetup.init(messaging.oOooooo);
                // Retention is updated with the current result of oOOoooo(), and only when that
                // result is true is a NotificationDataSuccessListener registered on the proxied
                // notification data, with messaging.oOOoooo as the first argument.
                ProxyNotificationRetention.update(messaging.oOooooo, messaging.OOooooo, messaging.oOOoooo());
                if (messaging.oOOoooo()) {
                    messaging.OOooooo.oOooooo.getProxiedNotificationData().addOnSuccessListener(messaging.oOOoooo, new NotificationDataSuccessListener(messaging));
                }
                return;
            }
            case 7:
                com.inmobi.ads.controllers.d.ooooOoo((com.inmobi.ads.controllers.d) this.target);
                return;
            case 8:
                k4.a((k4) this.target);
                return;
            default:
                // Any id not listed, including negative ones, casts the target to
                // InMobiUserDataModel.
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
        }
    }
}

/*
 * Defers a four-argument call inside a Runnable. kind picks the call, and first through fourth are
 * cast to that call's parameter types only when run executes. Kinds 0 and 1 call static helpers.
 * Any other kind treats first as MediaSourceList.ooooooo and reports a completed load to the
 * OOOoooo listener of its enclosing instance.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;

public final class TaskDispatchRunnable implements Runnable {
    public final int kind;

    /**
     * The arguments are stored untyped, so a mismatch with kind only surfaces as a
     * ClassCastException inside run.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskDispatchRunnable(
            final int kind,
            final Object first,
            final Object second,
            final Object third,
            final Object fourth
    ) {
        this.kind = kind;

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.ce.a_2.oOooooo((com.applovin.impl.ce.a_2) first, (com.applovin.impl.ce) second,
                        (com.applovin.impl.nc) third, (com.applovin.impl.ud) fourth);
                return;
            case 1:
                com.applovin.impl.mediation.g.OooOooo((com.applovin.impl.mediation.g) first, (ViewGroup) second,
                        (Lifecycle) third, (Activity) fourth);
                return;
            default: {
                final MediaSourceList.ooooooo target = (MediaSourceList.ooooooo) first;
                final Pair pair = (Pair) second;
                final LoadEventInfo loadEventInfo = (LoadEventInfo) third;
                final MediaLoadData mediaLoadData = (MediaLoadData) fourth;

                // pair holds an Integer in first, which is unboxed into the int first argument, so
                // a null there throws NullPointerException, and a MediaPeriodId in second.
                target.this$0.OOOoooo.onLoadCompleted((Integer) pair.first,
                        (MediaSource.MediaPeriodId) pair.second, loadEventInfo, mediaLoadData);
            }
        }
    }
}

/*
 * Runnable that performs one deferred call chosen by kind, using three captured objects. Kind 0
 * calls the static Ooooooo helper on a_2, and any other kind reports a DRM session manager error
 * to a listener reached through a MediaSourceList holder.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object extra;

    /**
     * The argument order differs from the field order: the int kind comes third.
     */
    public DispatchRunnable4(Object holder, Object drmSession, int i, Object sessionNoMediaSources) {
        this.kind = i;
        this.owner = holder;
        this.arg = drmSession;
        this.extra = sessionNoMediaSources;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.ce.a_2.Ooooooo((com.applovin.impl.ce.a_2) this.owner, (com.applovin.impl.ce) this.arg, (com.applovin.impl.ud) this.extra);
                return;
            default:
                MediaSourceList.ooooooo holder = (MediaSourceList.ooooooo) this.owner;
                Pair pair = (Pair) this.arg;
                Exception exc = (Exception) this.extra;
                // pair.first is unboxed to the window index and pair.second is the media period
                // id, so a null first throws NullPointerException.
                holder.this$0.OOOoooo.onDrmSessionManagerError(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, exc);
                return;
        }
    }
}

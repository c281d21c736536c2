/*
 * Runnable that carries a target, an int and a payload, and makes one of two callbacks with them.
 * Each constructor fixes the kind: the ProfileInstaller constructor sets 0 and the MediaSourceList
 * constructor sets 1. run then switches on that kind.
 */
package unnamed;

import android.util.Pair;

import androidx.profileinstaller.ProfileInstaller;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final int intValue;
    public final Object payload;

    public DispatchRunnable3(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int i, Object obj) {
        this.kind = 0;
        this.target = diagnosticsCallback;
        this.intValue = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        // The kind is set only by the constructors, so the default branch is reached only through
        // the second constructor.
        switch (this.kind) {
            case 0:
                ProfileInstaller.ooooooo((ProfileInstaller.DiagnosticsCallback) this.target, this.intValue, this.payload);
                break;
            default:
                MediaSourceList.ooooooo o = (MediaSourceList.ooooooo) this.target;
                Pair pair = (Pair) this.payload;
                int reason = this.intValue;
                // pair.first is unboxed from an Integer, so a null first element throws a
                // NullPointerException. pair.second is passed on as a MediaPeriodId, and intValue
                // becomes the last argument.
                o.this$0.OOOoooo.onDrmSessionAcquired(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, reason);
                break;
        }
    }

    /**
     * This constructor takes its arguments in a different order from the first one (target, pair,
     * int). It stores the int in the same intValue field.
     */
    public DispatchRunnable3(MediaSourceList.ooooooo oVar, Pair pair, int i) {
        this.kind = 1;
        this.target = oVar;
        this.payload = pair;
        this.intValue = i;
    }
}

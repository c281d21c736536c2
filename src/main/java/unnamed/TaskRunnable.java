/*
 * Runnable whose kind selects one of five deferred calls built from target, data and extra. Kind 0
 * runs the query interceptor step. Kinds 1 and 2 call static methods on d5 and kb. Kind 3 reports
 * an audio input format change. Any other kind reports a DRM session error to a listener.
 */
package unnamed;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Util;

public final class TaskRunnable implements Runnable {
    // Selects which of the tasks below run() performs.
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.OooOooo((QueryInterceptorDatabase) target, (SupportSQLiteQuery) data, (QueryInterceptorProgram) extra);
                return;
            case 1:
                com.applovin.impl.d5.Ooooooo((com.applovin.impl.d5) target, (com.applovin.impl.sdk.ad.b_2) data, (CustomTabsSession) extra);
                return;
            case 2:
                com.applovin.impl.kb.Ooooooo((com.applovin.impl.kb) target, (com.applovin.impl.sdk.ad.b_2) data, (Runnable) extra);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                Format format = (Format) data;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) extra;
                // Both overloads are called in order on the dispatcher's Ooooooo listener: first
                // the format-only one, then the one with the reuse evaluation. castNonNull
                // performs no check, so a null listener throws NullPointerException.
                Util.castNonNull(eventDispatcher.Ooooooo).onAudioInputFormatChanged(format);
                Util.castNonNull(eventDispatcher.Ooooooo).onAudioInputFormatChanged(format, decoderReuseEvaluation);
                return;
            // Every kind above 3, or below 0, reports a DRM error. windowIndex and mediaPeriodId
            // are read from the dispatcher when the task runs, not when it was built.
            default:
                DrmSessionEventListener.EventDispatcher drmEventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) data;
                Exception exc = (Exception) extra;
                drmSessionEventListener.onDrmSessionManagerError(drmEventDispatcher.windowIndex, drmEventDispatcher.mediaPeriodId, exc);
                return;
        }
    }

    /**
     * kind is the third argument, between data and extra.
     */
    public TaskRunnable(Object target, Object data, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }
}

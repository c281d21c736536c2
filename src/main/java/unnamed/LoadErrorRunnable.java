/*
 * Carries the details of one load error into a Runnable. run unpacks the stored pair into an
 * Integer and a period id. It forwards them, with the load info, media data, exception and
 * canceled flag, to onLoadError on the object reached through owner.this$0.OOOoooo.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
    public final MediaSourceList.ooooooo owner;
    public final Pair periodIdPair;
    public final LoadEventInfo loadEventInfo;
    public final IOException exception;
    public final MediaLoadData mediaLoadData;
    public final boolean wasCanceled;

    /**
     * The constructor takes media data before the exception, the reverse of the field order, so
     * callers must follow this signature.
     */
    public LoadErrorRunnable(MediaSourceList.ooooooo owner, Pair periodIdPair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException exception, boolean wasCanceled) {
        this.owner = owner;
        this.periodIdPair = periodIdPair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.exception = exception;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        MediaSourceList.ooooooo listener = this.owner;
        Pair pair = this.periodIdPair;
        LoadEventInfo info = this.loadEventInfo;
        MediaLoadData data = this.mediaLoadData;
        IOException error = this.exception;
        boolean canceled = this.wasCanceled;
        // The pair must hold an Integer first and a MediaSource.MediaPeriodId second. Other types
        // throw ClassCastException when the runnable runs, not when it is built.
        listener.this$0.OOOoooo.onLoadError(
            (Integer)pair.first,
            (MediaSource.MediaPeriodId)pair.second,
            info,
            data,
            error,
            canceled
        );
    }
}

/*
 * Captures one load-completed event so it can be delivered later through run. run forwards the
 * stored load info and media data to the listener's onLoadCompleted, together with the window
 * index and media period id read from the dispatcher when run executes.
 */
package unnamed;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * ExoPlayer 的 MediaSourceEventListener.EventDispatcher.loadCompleted 方法里的 Runnable
 * */
public final class LoadCompletedRunnable implements Runnable {

    /**
     * Used only as the source of windowIndex and mediaPeriodId; no method is called on it.
     */
    public final MediaSourceEventListener.EventDispatcher dispatcher;

    public final MediaSourceEventListener listener;

    public final LoadEventInfo loadEventInfo;

    public final MediaLoadData mediaLoadData;

    public LoadCompletedRunnable(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        listener.onLoadCompleted(
                dispatcher.windowIndex, dispatcher.mediaPeriodId, loadEventInfo, mediaLoadData);
    }
}

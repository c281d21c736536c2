/*
 * Runnable that holds one of two deferred calls, chosen by taskType, with four untyped arguments
 * that are cast when it runs. Type 0 calls ImageViewUtils.oOOoooo with the payload, a String, an
 * ImageView and a Uri. Any other type calls onLoadStarted on a MediaSourceEventListener, using the
 * window index and media period id from the payload EventDispatcher.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class RunnableTask implements Runnable {

    public final int taskType;
    public final Object payload;
    public final Object secondary;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        // The arguments must match the casts for the chosen type, or run throws
        // ClassCastException.
        switch (taskType) {
            case 0:
                ImageViewUtils.oOOoooo((com.applovin.impl.sdk.j) payload, (String) secondary, (ImageView) third, (Uri) fourth);
                return;
            default:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) payload;
                ((MediaSourceEventListener) secondary).onLoadStarted(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (LoadEventInfo) third, (MediaLoadData) fourth);
                return;
        }
    }

    public RunnableTask(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        taskType = i;
        payload = obj;
        secondary = obj2;
        third = obj3;
        fourth = obj4;
    }
}

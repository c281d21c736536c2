/*
 * A single object implements several unrelated callback interfaces. Each method casts the one
 * stored target to the type that callback needs and forwards to it. A given instance therefore
 * works only for the interface whose target type it was built with; calling the other methods
 * throws ClassCastException.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.WorkerThreadHandler;

import kotlin.jvm.functions.Function2;

public final class ForwardingListener implements FragmentResultListener, Function, RequirementsWatcher.Listener, DecoderOutputBuffer.Owner, ShapeAppearanceModel.CornerSizeUnaryOperator, IM3U8MergeResultListener {
    public final Object target;


    @Override
    public final void onCallback(VideoTaskItem videoTaskItem) {
        // Stores the merged item in the manager's oooOooo field, keyed by the item's URL. It then
        // queues a VideoTaskRunnable of kind 4 for that manager and item on the worker thread.
        VideoDownloadManager.ooooooo callback = (VideoDownloadManager.ooooooo) this.target;
        callback.this$0.oooOooo.put(videoTaskItem.getUrl(), videoTaskItem);
        VideoDownloadManager manager = callback.this$0;
        WorkerThreadHandler.submitRunnableTask(new VideoTaskRunnable(4, manager, videoTaskItem));
    }

    public ForwardingListener(final Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        // Passes the target and the argument, cast to com.applovin.impl.tl, to the static OoOOooo
        // method, and returns its result.
        return com.applovin.impl.sdk.ad.b_2.OoOOooo((com.applovin.impl.sdk.ad.b_2) this.target, (com.applovin.impl.tl) o);
    }

    @Override
    public final void onFragmentResult(final String s, final Bundle bundle) {
        // Hands the request key and result bundle to FragmentKt.ooooooo together with the
        // Function2 target.
        FragmentKt.ooooooo((Function2) this.target, s, bundle);
    }

    @Override
    public final void onRequirementsStateChanged(final RequirementsWatcher requirementsWatcher, final int n) {
        DownloadManager downloadManager = (DownloadManager) this.target;
        int maxParallelDownloads = DownloadManager.DEFAULT_MAX_PARALLEL_DOWNLOADS;
        // Forwards the requirement change, with its watcher and requirement flags, straight to the
        // target DownloadManager.
        downloadManager.onRequirementsStateChanged(requirementsWatcher, n);
    }

    /**
     * The buffer must actually be a FrameReleaser.RenderedBuffer, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public final void releaseOutputBuffer(final DecoderOutputBuffer decoderOutputBuffer) {
        ((FrameReleaser)this.target).releaseOutputBuffer((FrameReleaser.RenderedBuffer)decoderOutputBuffer);
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        RectF rectF = (RectF) this.target;
        RectF rectF2 = CornerSizeHolder.bounds;
        // Builds a corner size relative to the target rectangle from the given corner size. The
        // incoming size is interpreted against those bounds.
        return RelativeCornerSize.createFromCornerSize(rectF, cornerSize);
    }
}

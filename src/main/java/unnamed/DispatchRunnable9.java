/*
 * Runs one of three deferred actions picked by taskType, casting target and argument to the types
 * that action needs. Type 0 reports a prepared DownloadHelper to its callback. Type 1 passes
 * target and argument to e.Ooooooo. Every other value records a download-info add event for a
 * VideoTaskItem.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;

public final class DispatchRunnable9 implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public DispatchRunnable9(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // A target or argument of the wrong type throws ClassCastException when the runnable runs,
        // not when it is built.
        switch (this.taskType) {
            case 0:
                DownloadHelper downloadHelper = (DownloadHelper) this.target;
                DownloadHelper.Callback callback = (DownloadHelper.Callback) this.argument;
                DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
                // Throws NullPointerException before the callback when the helper is null.
                downloadHelper.getClass();
                callback.onPrepared(downloadHelper);
                break;
            case 1:
                com.inmobi.ads.controllers.e.Ooooooo((com.inmobi.ads.controllers.e) this.target, (InMobiAdRequestStatus) this.argument);
                break;
            default:
                VideoDownloadManager videoDownloadManager = (VideoDownloadManager) this.target;
                videoDownloadManager.Ooooooo.markDownloadInfoAddEvent((VideoTaskItem) this.argument);
                break;
        }
    }
}

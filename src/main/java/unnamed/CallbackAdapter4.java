/*
 * Adapts one stored target object to five unrelated callback interfaces, and each method casts
 * target to the type that method expects. The target's runtime type therefore fixes which single
 * callback an instance can serve. Calling a method whose cast the target does not fit throws
 * ClassCastException.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.WorkerThreadHandler;
import com.obroria.videodownloader.downloader.home.MainActivity;

import java.util.Map;

public final class CallbackAdapter4 implements Function, ListenerSet.Event, SuccessContinuation,
        IM3U8MergeResultListener, ActivityResultCallback {
    /**
     * Shared by every callback method and cast differently in each one.
     */
    public final Object target;

    public CallbackAdapter4(final Object target) {
        this.target = target;
    }

    @Override
    public void onCallback(final VideoTaskItem item) {
        final VideoDownloadManager manager = (VideoDownloadManager) this.target;
        // Notifies the manager's ooooooo listener first, then hands follow-up work for the same
        // item to a worker thread as a PairDispatchRunnable of kind 4.
        manager.ooooooo.onDownloadSuccess(item);
        WorkerThreadHandler.submitRunnableTask(new PairDispatchRunnable(4, manager, item));
    }

    @Override
    public Task then(final Object p0) {
        // Ignores the continuation's input and chains the Remote Config activate task, so
        // activation begins only after the preceding task has succeeded.
        return ((FirebaseRemoteConfig) this.target).activate();
    }

    @Override
    public Object apply(final Object p0) {
        return com.applovin.impl.sdk.ad.b_2.OooOooo((com.applovin.impl.sdk.ad.b_2) this.target,
                (com.applovin.impl.tl) p0);
    }

    @Override
    public void invoke(final Object p0) {
        ((Player.Listener)p0).onMediaMetadataChanged((MediaMetadata)this.target);
    }

    @Override
    public void onActivityResult(final Object p0) {
        // p0 is cast unchecked to Map<String, Boolean> and passed with the activity to the static
        // MainActivity.onPermissionResult.
        MainActivity.onPermissionResult((MainActivity) this.target, (Map<String, Boolean>)p0);
    }
}

/*
 * Serves as four kinds of callback through one stored payload whose type must match the callback
 * in use: player listener events, window insets, task continuation and activity result. Only the
 * player event path reads kind; each other path casts payload directly.
 */
package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.search.SearchView;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.obroria.videodownloader.downloader.player.PLayerFragment;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class TypedCallback implements com.google.android.exoplayer2.util.ListenerSet.Event, OnApplyWindowInsetsListener,
                                    Continuation, ActivityResultCallback {
    /**
     * 0 makes invoke send cues; any other value makes it send a volume.
     */
    public final int kind;
    public final Object payload;

    public TypedCallback(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 expects payload to be a List of cues; any other kind expects a
        // SimpleBasePlayer.State and sends its volume field.
        switch (kind) {
            case 0:
                List list = (List)payload;
                ((Player.Listener)obj).onCues(list);
                return;
            default:
                SimpleBasePlayer.State state = (SimpleBasePlayer.State)payload;
                ((Player.Listener)obj).onVolumeChanged(state.volume);
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        // The insets path needs payload to be a SearchView, or the cast throws ClassCastException.
        return SearchView.ooOoooo((SearchView) this.payload, view, insetsCompat);
    }

    @Override
    public Object then(Task task) {
        // The continuation path needs payload to be a TaskCompletionSource, which takes on the
        // finished task's outcome.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
        ExecutorService executorService = Utils.ooooooo;
        // trySetResult and trySetException do nothing once the source is settled, so an earlier
        // outcome is never overwritten.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        // A failed task that reports no exception leaves the source unsettled.
        if (task.getException() == null) {
            return null;
        }
        taskCompletionSource.trySetException(task.getException());
        return null;
    }

    @Override
    public void onActivityResult(Object result) {
        // The activity result path needs payload to be a PLayerFragment; the result is passed on
        // unchanged.
        PLayerFragment.onIntentSenderResult((PLayerFragment) payload, (ActivityResult) result);
    }
}

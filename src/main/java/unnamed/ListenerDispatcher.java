/*
 * Implements five callback interfaces in one object with a single stored target: ExoPlayer
 * listener events, touch-exploration changes, jsoup node filtering, activity results and a Remote
 * Config task continuation. Only invoke branches on kind. The other callbacks ignore kind and cast
 * target to the one type each expects, so a dispatcher must be built with a target that matches
 * the callback it will receive.
 */
package unnamed;

import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.obroria.videodownloader.downloader.privatefolder.password.PasswordFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;

public final class ListenerDispatcher implements ListenerSet.Event, AccessibilityManagerCompat.TouchExplorationStateChangeListener, SuccessContinuation, ActivityResultCallback, NodeFilter {

    /**
     * Read only by invoke: 0 sends a metadata change, 1 a change to the maximum seek-to-previous
     * position, and any other value a player-released event.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                ((Player.Listener) listener).onMediaMetadataChanged((MediaMetadata) target);
                break;
            case 1:
                ((Player.Listener) listener).onMaxSeekToPreviousPositionChanged(((SimpleBasePlayer.State) target).maxSeekToPreviousPositionMs);
                break;
            default:
                ((AnalyticsListener) listener).onPlayerReleased((AnalyticsListener.EventTime) target);
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean touchExplorationEnabled) {
        CollapsibleView view = (CollapsibleView) target;
        TextView titleView = view.textView;
        if (titleView != null && titleView.getInputType() == 0) {
            // Acts only on a text view whose input type is 0, which is TYPE_NULL. Turning touch
            // exploration on marks the accessibility view as not important, and turning it off
            // sets 1, IMPORTANT_FOR_ACCESSIBILITY_YES.
            ViewCompat.setImportantForAccessibility(view.accessibilityView, touchExplorationEnabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : 1);
        }
    }

    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final NodeFilter.FilterResult head(org.jsoup.nodes.Node node, int i) {
        // The AtomicBoolean target is shared by every head visit in the traversal.
        return Element.oOooooo((AtomicBoolean) this.target, node, i);
    }

    @Override
    public final void onActivityResult(Object obj) {
        PasswordFragment.handleActivityResult((PasswordFragment) this.target, (ActivityResult) obj);
    }

    @Override
    public final NodeFilter.FilterResult tail(org.jsoup.nodes.Node node, int i) {
        // The tail helper receives this dispatcher itself, not the target.
        return NodeTailFilter.tail(this, node, i);
    }

    @Override
    public final Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
        ConfigContainer configContainer = (ConfigContainer) obj;
        int[] values = ConfigFetchHandler.OooOooo;
        // The returned task is already complete and carries the fetch response stored as the
        // target.
        return Tasks.forResult(fetchResponse);
    }
}

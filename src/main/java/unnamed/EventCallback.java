/*
 * One object that serves three callback interfaces; each interface reads target as a different
 * type. apply clears the dropped-event table and records an upload time in the store. invoke
 * notifies a listener, with the notification chosen by kind. Touch-exploration changes are
 * forwarded to SearchBar.ooooooo.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchBar;

public final class EventCallback implements SQLiteEventStore.ooooooo, ListenerSet.Event, AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    public final int kind;
    /**
     * Must match the callback in use: a SQLiteEventStore for apply, a SimpleBasePlayer.State for
     * invoke with kind 1, an AnalyticsListener.EventTime for any other kind, and a SearchBar for
     * touch exploration. A mismatch throws ClassCastException.
     */
    public final Object target;

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = SQLiteEventStore.OoOoooo;
        store.getClass();
        // Deletes every row of log_event_dropped, then stamps last_metrics_upload_ms with
        // store.Ooooooo.getTime(); null is returned because no value is needed.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.Ooooooo.getTime()).execute();
        return null;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ((Player.Listener) obj).onRepeatModeChanged(((SimpleBasePlayer.State) this.target).repeatMode);
                return;
            // Every kind other than 1 is treated as a seek-processed event.
            default:
                ((AnalyticsListener) obj).onSeekProcessed((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    public EventCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar.ooooooo((SearchBar) this.target, enabled);
    }
}

/*
 * A small multi-purpose callback whose mode picks the behaviour of whichever interface method is
 * called. apply() either forwards to an AppLovin ad method or records dropped log events from a
 * cursor into an SQLiteEventStore. invoke() notifies a player listener of either available-command
 * or playlist-metadata changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.arch.core.util.Function;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MultiModeCallback implements Function<Object, Object>,
        SQLiteEventStore.ooooooo, ListenerSet.Event {

    public final int mode;
    public final Object target;

    @Override
    public Object apply(Object input) {
        // Mode 0 forwards to oOOoooo and returns its result. Every other mode takes the cursor
        // branch.
        switch (mode) {
            case 0:
                return com.applovin.impl.sdk.ad.b_2.oOOoooo((com.applovin.impl.sdk.ad.b_2) target,
                        (com.applovin.impl.tl) input);
            default:
                SQLiteEventStore store = (SQLiteEventStore) target;
                Cursor cursor = (Cursor) input;
                Encoding encoding = SQLiteEventStore.OoOoooo;
                // Each row is read as column 0 an int and column 1 a string, and recorded as one
                // dropped event with reason MAX_RETRIES_REACHED. An empty cursor records nothing,
                // and the branch always returns null.
                while (cursor.moveToNext()) {
                    int integer = cursor.getInt(0);
                    String string = cursor.getString(1);
                    store.recordLogEventDropped(
                            integer, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                }
                return null;
        }
    }

    @Override
    public void invoke(Object listener) {
        // Only mode 2 reports available commands, read from oooOoOo. Every other mode treats the
        // target as a SimpleBasePlayer.State and reports its playlist metadata.
        switch (mode) {
            case 2:
                com.google.android.exoplayer2.ooooooo commandSource = (com.google.android.exoplayer2.ooooooo) target;
                ((Player.Listener) listener).onAvailableCommandsChanged(commandSource.oooOoOo);
                break;
            default:
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) target;
                ((Player.Listener) listener).onPlaylistMetadataChanged(state.playlistMetadata);
                break;
        }
    }

    /**
     * The constructor takes the target first and the mode second.
     */
    public MultiModeCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}

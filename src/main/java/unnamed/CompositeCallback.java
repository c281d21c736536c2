/*
 * One callback object serving five library interfaces, where kind and the interface method called
 * decide what is done with source. apply and invoke switch on kind, while execute and then ignore
 * it. Each branch casts source to the type it needs, so the kind given to the constructor must
 * match the object passed or a ClassCastException results.
 */
package unnamed;

import android.database.Cursor;

import androidx.arch.core.util.Function;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class CompositeCallback implements Function, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, ListenerSet.Event, Continuation {
    public final int kind;
    public final Object source;

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // Kind 0 hands source and input to the static OoooOoo method and returns its
                // result.
                return com.applovin.impl.sdk.ad.b_2.OoooOoo((com.applovin.impl.sdk.ad.b_2) this.source, (com.applovin.impl.tl) input);
            default:
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) this.source;
                Cursor cursor = (Cursor) input;
                Encoding encoding = SQLiteEventStore.OoOoooo;
                // For each cursor row, column 0 is recorded as the dropped-event count and column
                // 1 as the log source, all with reason MESSAGE_TOO_OLD; an empty cursor records
                // nothing, and null is returned either way.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    sQLiteEventStore.recordLogEventDropped(i, LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Source must be a ClientHealthMetricsStore here; the metrics it loads become the critical
        // section's result.
        return ((ClientHealthMetricsStore) this.source).loadClientMetrics();
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 3 reports the stored DeviceInfo; every other kind treats source as a player
            // State and reports its volume and mute flag.
            case 3:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.source);
                return;
            default:
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.source;
                ((Player.Listener) obj).onDeviceVolumeChanged(state.deviceVolume, state.isDeviceMuted);
                return;
        }
    }

    public CompositeCallback(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.source;
        ExecutorService executor = Utils.ooooooo;
        // The task argument is never read, so the latch is counted down however the task finished.
        latch.countDown();
        return null;
    }
}

/*
 * Adapter that implements several callback interfaces over one untyped target, and each method
 * casts that target differently. The two a methods forward to AppLovin static helpers. The two
 * invoke methods deliver Player.Listener callbacks built from ExoPlayer objects, and execute
 * resets client metrics on an Uploader. Only the methods matching the target's class can succeed;
 * the others fail their cast.
 */
package unnamed;

import android.view.Display;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventDispatchAdapter implements com.applovin.impl.vb.a_2, com.applovin.impl.vq.b_2.a_2, SynchronizationGuard.CriticalSection, ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    public final Object target;

    public EventDispatchAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object a() {
        return com.applovin.impl.adview.a_2.oooOooo((com.applovin.impl.adview.a_2) this.target);
    }

    @Override
    public final void a(Display display) {
        com.applovin.impl.vq.ooooooo((com.applovin.impl.vq) this.target, display);
    }

    /**
     * Reads playerError from the target state on each call and passes it straight to the listener.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onPlayerErrorChanged(((SimpleBasePlayer.State) this.target).playerError);
    }

    /**
     * Runs as a SynchronizationGuard critical section: it calls resetClientMetrics on the
     * Uploader's oooOooo field and returns null as the section result.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        ((Uploader) this.target).oooOooo.resetClientMetrics();
        return null;
    }

    /**
     * A fresh Player.Events is built from the flag set on each call and passed together with the
     * target's ooOoooo field.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object listener, FlagSet flagSet) {
        ((Player.Listener) listener).onEvents(((com.google.android.exoplayer2.ooooooo) this.target).ooOoooo, new Player.Events(flagSet));
    }
}

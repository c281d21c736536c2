/*
 * Carries one skip-silence setting so a listener set can pass it to each Player.Listener; a
 * listener of another type fails the cast.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SkipSilenceChangedEvent implements ListenerSet.Event {
    public final boolean enabled;

    public SkipSilenceChangedEvent(boolean bl) {
        this.enabled = bl;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        boolean z = this.enabled;
        ((Player.Listener) obj).onSkipSilenceEnabledChanged(z);
    }
}

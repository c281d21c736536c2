/*
 * Runnable that delivers one stored argument to one stored target, with the kind chosen at
 * construction. The cast of both target and argument must match the kind, or run throws a
 * ClassCastException.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;
import com.inmobi.ads.AdMetaInfo;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public EventDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 passes a String to the static QueryInterceptorDatabase hook.
                QueryInterceptorDatabase.oOoOooo((QueryInterceptorDatabase) this.target, (String) this.argument);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                Exception exc = (Exception) this.argument;
                // Util.castNonNull only casts the value, so if the dispatcher's listener field is
                // null, the call throws a NullPointerException here.
                Util.castNonNull(dispatcher.Ooooooo).onAudioSinkError(exc);
                return;
            // Any kind other than 0 or 1 delivers an AdMetaInfo to the InMobi controller.
            default:
                com.inmobi.ads.controllers.d.OOOOooo((com.inmobi.ads.controllers.d) this.target, (AdMetaInfo) this.argument);
                return;
        }
    }
}

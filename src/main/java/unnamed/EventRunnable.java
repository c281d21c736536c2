/*
 * Runnable that performs one deferred call chosen by kind from a target and an argument. Kinds 0
 * and 1 call static helpers on other classes, 2 reports an audio decoder release and 3 a DRM
 * session release. Kind 4 runs a task and completes its future. Any other kind passes a rollouts
 * state to a subscriber.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public EventRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.adview.a_2.oOoOooo((com.applovin.impl.adview.a_2) this.target, (AppLovinAd) this.arg);
                return;
            case 1:
                com.applovin.impl.sdk.j.ooOoooo((com.applovin.impl.sdk.j) this.target, (String) this.arg);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                // castNonNull does not check its value, so a null listener field fails here with
                // NullPointerException.
                Util.castNonNull(eventDispatcher.Ooooooo).onAudioDecoderReleased((String) this.arg);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher eventDispatcher2 = (DrmSessionEventListener.EventDispatcher) this.target;
                ((DrmSessionEventListener) this.arg).onDrmSessionReleased(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId);
                return;
            case 4:
                Runnable runnable = (Runnable) this.target;
                TaskFuture.Completer completer = (TaskFuture.Completer) this.arg;
                try {
                    // When the task returns, the outer future is completed with null. An Exception
                    // from the task fails the future instead, and Errors are not caught here.
                    runnable.run();
                    ((TaskFuture$Completion) completer).outer.set(null);
                    return;
                } catch (Exception e) {
                    ((TaskFuture$Completion) completer).outer.setException(e);
                    return;
                }
            // Covers every kind above 4 as well as negative kinds.
            default:
                ((RolloutsStateSubscriber) this.target).onRolloutsStateChanged((RolloutsState) this.arg);
                return;
        }
    }
}

/*
 * Adapts one stored object to five library callback interfaces, and each callback method casts
 * target to the type it needs. An instance therefore works only for the interface it was built
 * for, and any other call fails with ClassCastException. The callbacks cover an ad-model mapping,
 * a player-state listener event, rescheduling of stored transport contexts, refresh-rate updates
 * for video frame timing, and handling of a finished remote-config fetch.
 */
package unnamed;

import android.view.Display;

import androidx.arch.core.util.Function;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

public final class DelegatingCallback implements Function, SynchronizationGuard.CriticalSection, ListenerSet.Event, VideoFrameReleaseHelper.DisplayHelper.Listener, Continuation {

    /**
     * This is the untyped receiver shared by every callback; its real type decides which method
     * may be called.
     */
    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        return com.applovin.impl.sdk.ad.b_2.oOooooo((com.applovin.impl.sdk.ad.b_2) this.target, (com.applovin.impl.tl) input);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Forwards the state's play-when-ready flag and playback state to each listener the event
        // is invoked on.
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.target;
        ((Player.Listener) listener).onPlayerStateChanged(state.playWhenReady, state.playbackState);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        WorkInitializer workInitializer = (WorkInitializer) this.target;
        // Every active context in the store is scheduled again with a second argument of 1; null
        // is returned because the guard expects a result and none is needed.
        Iterator it = workInitializer.store.loadActiveContexts().iterator();
        while (it.hasNext()) {
            workInitializer.scheduler.schedule((TransportContext) it.next(), 1);
        }
        return null;
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display display) {
        long j;
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.target;
        // Dereferences the target so that a null target fails here with NullPointerException.
        videoFrameReleaseHelper.getClass();
        if (display != null) {
            // Converts the refresh rate to a vsync period in nanoseconds, with the offset at 80%
            // of it; for example 60 Hz gives 16,666,666 ns and an offset of 13,333,332 ns.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            videoFrameReleaseHelper.vsyncDurationNs = refreshRate;
            j = (refreshRate * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // When the rate is unknown, both fields get the same sentinel, Long.MIN_VALUE + 1,
            // instead of a computed value.
            videoFrameReleaseHelper.vsyncDurationNs = -9223372036854775807L;
            j = -9223372036854775807L;
        }
        videoFrameReleaseHelper.vsyncOffsetNs = j;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        JSONArray abtExperiments;
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        firebaseRemoteConfig.getClass();
        // The result mirrors the task's success; on failure nothing is cleared or published.
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            // Cached fetched configs are dropped on every successful completion, even when the
            // result container turns out to be null.
            firebaseRemoteConfig.fetchedConfigsCache.clear();
            ConfigContainer configContainer = (ConfigContainer) task.getResult();
            if (configContainer != null) {
                abtExperiments = configContainer.getAbtExperiments();
                FirebaseABTesting firebaseABTesting = firebaseRemoteConfig.firebaseAbt;
                if (firebaseABTesting != null) {
                    try {
                        // Replaces all experiments at once from the container's list; ABT and JSON
                        // errors are swallowed, so the rollout state below is still published.
                        firebaseABTesting.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(abtExperiments));
                    } catch (AbtException e) {
                    } catch (JSONException e2) {
                    }
                }
                firebaseRemoteConfig.rolloutsStateSubscriptionsHandler.publishActiveRolloutsState(configContainer);
            }
        }
        return Boolean.valueOf(isSuccessful);
    }
}

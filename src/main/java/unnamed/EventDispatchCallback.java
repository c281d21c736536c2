/*
 * Holds two untyped values and passes them, cast to the types each interface needs, to four
 * unrelated callbacks: an ad-list handler, an analytics cue event, an interstitial-ad completion
 * and a remote-config fetch continuation. Each instance is built for one of these, and calling a
 * method meant for another use fails with ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;
import com.obroria.videodownloader.downloader.dialog.videoFound.BaseVideoFoundDialog;
import com.obroria.videodownloader.downloader.model.video.VideoItem;

import java.util.List;
import java.util.Map;

public final class EventDispatchCallback implements com.applovin.impl.hc.a_2, ListenerSet.Event, Continuation, ShowAdsListener {

    public final Object first;
    public final Object second;

    public EventDispatchCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(Object value) {
        com.applovin.impl.r0.OoOooOo((com.applovin.impl.s0.a_2) this.first, (com.applovin.impl.nh) this.second, (com.applovin.impl.s0) value);
    }

    /**
     * Reports the stored event time and cue list to each analytics listener.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) this.first, (List) this.second);
    }

    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        BaseVideoFoundDialog.onAdCodeResult((BaseVideoFoundDialog) this.first, (VideoItem) this.second, codeType);
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        // Passes 0L, the finished task and the stored map to the handler's Ooooooo method and
        // returns the task it produces.
        return configFetchHandler.Ooooooo(0L, task, (Map) this.second);
    }
}

/*
 * Holds two captured objects and passes them, cast to concrete types, to one of three entry
 * points. apply forwards both as strings plus its argument to a static AppLovinAdImpl method,
 * invoke hands them to an AnalyticsListener's audio-decoder-released callback, and onRewarded
 * passes a dialog and video item to a static dialog handler. A wrong stored type causes a
 * ClassCastException.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.obroria.videodownloader.downloader.ads.reward.AdmobRewardAd;
import com.obroria.videodownloader.downloader.dialog.videoFound.BaseVideoFoundDialog;
import com.obroria.videodownloader.downloader.model.video.VideoItem;

public final class BoundCallback implements Function, ListenerSet.Event, AdmobRewardAd.OnRewardListener {
    public final Object second;
    public final Object first;

    public BoundCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores eventTime in second and str in first, the slots invoke reads them from.
     */
    public BoundCallback(AnalyticsListener.EventTime eventTime, String str) {
        this.second = eventTime;
        this.first = str;
    }

    @Override
    public final Object apply(Object obj) {
        return AppLovinAdImpl.ooooooo((String) this.first, (String) this.second, (com.applovin.impl.tl) obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioDecoderReleased((AnalyticsListener.EventTime) this.second, (String) this.first);
    }

    @Override
    public final void onRewarded() {
        BaseVideoFoundDialog.onRewardedVideo((BaseVideoFoundDialog) this.first, (VideoItem) this.second);
    }
}

/*
 * One object serves several callback interfaces, and each method casts the stored target to the
 * type it needs. kind is read directly only in invoke. An instance therefore works only for the
 * methods whose expected type matches its target, and any other call throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;
import com.obroria.videodownloader.downloader.allvideo.AllVideoFragment;
import com.obroria.videodownloader.downloader.splash.SplashActivity;

import java.util.Map;

public final class TaggedCallback implements Function, ListenerSet.Event, ExtractorsFactory, ActivityResultCallback, ShowAdsListener {

    /**
     * Chooses the invoke branch: 1 reports a playback state, and any other value reports a video
     * size.
     */
    public final int kind;

    public final Object target;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object apply(final Object input) {

        // Passes the b_2 target and the input, cast to tl, to the static b_2.OOOoooo and returns
        // its result.
        return com.applovin.impl.sdk.ad.b_2.OOOoooo((com.applovin.impl.sdk.ad.b_2) target, (com.applovin.impl.tl) input);
    }

    public final void invoke(final Object listener) {

        switch (kind) {

            case 1:
                final PlaybackState state = (PlaybackState) target;

                final Player.Listener playerListener = (Player.Listener) listener;

                final int unused = com.google.android.exoplayer2.ooooooo.OOoOooO;

                // The listener receives the playbackState of the stored PlaybackState target.
                playerListener.onPlaybackStateChanged(state.playbackState);

                break;

            // Every kind other than 1 ends up here and needs a SimpleBasePlayer.State target.
            default:
                ((Player.Listener) listener).onVideoSizeChanged((((SimpleBasePlayer.State) target).videoSize));
        }
    }

    public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {

        // Hands this instance, the uri and the headers to ExtractorFactories and does not read
        // target itself.
        return ExtractorFactories.createExtractors(this, uri, responseHeaders);
    }

    public final Extractor[] createExtractors() {

        Format format = (com.google.android.exoplayer2.Format) target;

        // Always returns exactly one extractor: a SubtitleExtractor when the default subtitle
        // factory supports the format, otherwise an a_2 built from the format.
        return new Extractor[]{SubtitleDecoderFactory.DEFAULT.supportsFormat(format) ? new SubtitleExtractor(SubtitleDecoderFactory.DEFAULT.createDecoder(format), format) : new DefaultMediaSourceFactory.a_2(format)};
    }

    @Override
    public final void onActivityResult(final Object result) {

        // The result is passed on together with the AllVideoFragment target.
        AllVideoFragment.onIntentSenderResult((AllVideoFragment) target, (ActivityResult) result);
    }

    @Override
    public final void onShowCompleted(final ShowAdsListener.CodeType type) {

        // The show outcome is passed on together with the SplashActivity target.
        SplashActivity.onSplashInterstitialShownProceed((SplashActivity) target, type);
    }
}

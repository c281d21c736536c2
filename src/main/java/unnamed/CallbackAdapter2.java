/*
 * Gathers many single-method callbacks into one final class, so one object tagged with an integer
 * variant can be handed to animation, media bundle-restore, player-event, extractor, JSON,
 * interpolation and keyboard hooks. Most methods ignore the variant and delegate straight to a
 * static helper or a listener. Only fromBundle branches on it, choosing which of two Bundleable
 * types to rebuild. Instances keep no state besides the variant.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.obroria.videodownloader.downloader.home.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class CallbackAdapter2  implements Interpolator, com.applovin.impl.o8, com.applovin.impl.o2.a_2, Function,
        ListenerSet.Event, Bundleable.Creator, MultiViewUpdateListener.ooooooo, CrashlyticsReportJsonTransform.ooooooo,
        KeyboardVisibilityEventListener {
    /**
     * Read only by fromBundle: 5 restores a live configuration, and any other value restores a
     * track group.
     */
    public final int variant;

    public CallbackAdapter2(int i) {
        this.variant = i;
    }

    /**
     * Applies the animator's current value to both axes, so the view scales uniformly; the cast
     * assumes a float-valued animator and throws ClassCastException otherwise.
     */
    @Override
    public final void Ooooooo(ValueAnimator animator, View view) {
        Float animatedValue = (Float) animator.getAnimatedValue();
        view.setScaleX(animatedValue);
        view.setScaleY(animatedValue);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 5:
                {
                    // Each key missing from the bundle falls back to the matching field of UNSET,
                    // so an empty bundle yields a configuration with UNSET's five values.
                    MediaItem.LiveConfiguration unset = MediaItem.LiveConfiguration.UNSET;
                    return new MediaItem.LiveConfiguration(
                            bundle.getLong(MediaItem.LiveConfiguration.ooooooo, unset.targetOffsetMs),
                            bundle.getLong(MediaItem.LiveConfiguration.Ooooooo, unset.minOffsetMs),
                            bundle.getLong(MediaItem.LiveConfiguration.oOooooo, unset.maxOffsetMs),
                            bundle.getFloat(MediaItem.LiveConfiguration.OOooooo, unset.minPlaybackSpeed),
                            bundle.getFloat(MediaItem.LiveConfiguration.ooOoooo, unset.maxPlaybackSpeed));
                }
            default:
                {
                    // An absent format list becomes an empty immutable list rather than null, so
                    // the toArray call below always has a list to convert.
                    ArrayList<Bundle> formatBundles = bundle.getParcelableArrayList(TrackGroup.oOooooo);
                    List<Format> formats = formatBundles == null ? ImmutableList.of()
                            : BundleableUtil.fromBundleList(Format.CREATOR, formatBundles);
                    // A missing id falls back to the given default instead of null.
                    String id = bundle.getString(TrackGroup.OOooooo, "");
                    return new TrackGroup(id, formats.toArray(new Format[0]));
                }
        }
    }

    /**
     * Called once per registered listener; each receives an unexpected playback exception wrapping
     * a timeout, with the numeric arguments passed through as given.
     */
    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        int initMarker = com.google.android.exoplayer2.ooooooo.OOoOooO;
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    @Override
    public final com.applovin.impl.o2 a(Bundle bundle) {
        return com.applovin.impl.m6.f.ooooooo(bundle);
    }

    @Override
    public final com.applovin.impl.k8[] a() {
        return com.applovin.impl.i.ooooooo();
    }

    @Override
    public final com.applovin.impl.k8[] a(Uri uri, Map map) {
        // Hands this instance to the factory together with the URI and map.
        return ExtractorFactory.createExtractors(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.oooOooo((com.applovin.impl.tl) obj);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OOOoooo(f);
    }

    /**
     * Forwards each keyboard show or hide to the activity's static handler, so no activity
     * instance is needed here.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        MainActivity.postKeyboardState(visible);
    }

    @Override
    public final Object ooooooo(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.Ooooooo(jsonReader);
    }
}

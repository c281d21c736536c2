/*
 * Bundles several unrelated library callbacks into one class, with the constructor's mode choosing
 * which deserializer the two Bundle factory methods use. The animation listener scales a view
 * uniformly from the animator's current value, the interpolator and JSON parser forward to static
 * helpers, and the consumer releases a DRM session reference. For Bundles, a(Bundle) picks between
 * two creators and fromBundle rebuilds either a MediaItem clipping configuration or a CueGroup.
 * Every other method ignores mode, so one instance serves them whatever its value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.util.ArrayList;

public final class BundleableAdapter implements Interpolator, com.applovin.impl.o2.a_2, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer, MultiViewUpdateListener.Listener, CrashlyticsReportJsonTransform.ObjectParser {
    /**
     * Fixed at construction; only 1 (in a) and 3 (in fromBundle) are tested, and any other value,
     * such as 0 or 2, falls to each method's default branch.
     */
    public final int mode;

    public BundleableAdapter(int i_mode) {
        this.mode = i_mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // The cast needs an animator that produces Float values, as ValueAnimator.ofFloat does; an
        // int animator would throw ClassCastException here. The same value drives both axes, so
        // 0.5 halves width and height together.
        Float scale = (Float) valueAnimator.getAnimatedValue();
        view.setScaleX(scale.floatValue());
        view.setScaleY(scale.floatValue());
    }

    @Override
    public final float getInterpolation(float fraction) {
        return Transition.oOOoooo(fraction);
    }

    /**
     * Hands the reader straight to a static parser in CrashlyticsReportJsonTransform and returns
     * whatever it produces.
     */
    @Override
    public final Object parse(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.Ooooooo(jsonReader);
    }

    @Override
    public final com.applovin.impl.o2 a(Bundle bundle) {
        // Mode 1 selects one creator; every other mode, including 3, takes the default.
        switch (this.mode) {
            case 1:
                return com.applovin.impl.f9.ooooooo(bundle);
            default:
                return com.applovin.impl.m6.d.Ooooooo(bundle);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.mode) {
            case 3:
                MediaItem.ClippingConfiguration clippingConfiguration = MediaItem.ClippingConfiguration.UNSET;
                MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
                String str = MediaItem.ClippingConfiguration.FIELD_START_POSITION_MS;
                MediaItem.ClippingConfiguration clippingConfiguration2 = MediaItem.ClippingConfiguration.UNSET;
                // Each key is read with the UNSET value as its default, so a key absent from the
                // Bundle leaves that setting as UNSET has it; a Bundle holding only the start
                // position keeps UNSET's end position.
                MediaItem.ClippingConfiguration.Builder startPositionUs = builder.setStartPositionMs(bundle.getLong(str, clippingConfiguration2.startPositionMs)).setEndPositionMs(bundle.getLong(MediaItem.ClippingConfiguration.FIELD_END_POSITION_MS, clippingConfiguration2.endPositionMs));
                String str2 = MediaItem.ClippingConfiguration.FIELD_RELATIVE_TO_LIVE_WINDOW;
                MediaItem.ClippingConfiguration.Builder relativeToLiveWindow = startPositionUs.setRelativeToLiveWindow(bundle.getBoolean(str2, clippingConfiguration2.relativeToLiveWindow));
                String str3 = MediaItem.ClippingConfiguration.FIELD_RELATIVE_TO_DEFAULT_POSITION;
                return relativeToLiveWindow.setRelativeToDefaultPosition(bundle.getBoolean(str3, clippingConfiguration2.relativeToDefaultPosition)).setStartsAtKeyFrame(bundle.getBoolean(MediaItem.ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME, clippingConfiguration2.startsAtKeyFrame)).buildClippingProperties();
            default:
                // A Bundle without a cue list yields an empty ImmutableList instead of null, so
                // CueGroup always receives a list.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(CueGroup.FIELD_CUES);
                ImmutableList cues = parcelableArrayList == null ? ImmutableList.of() : BundleableUtil.fromBundleList(Cue.CREATOR, parcelableArrayList);
                // getLong returns 0 when the key is absent, so a missing timestamp becomes 0
                // microseconds.
                long presentationTimeUs = bundle.getLong(CueGroup.FIELD_PRESENTATION_TIME_US);
                return new CueGroup(cues, presentationTimeUs);
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    /**
     * The argument must be a SampleQueue.SharedSampleMetadata, otherwise the cast throws; its DRM
     * session reference is released once per call.
     */
    @Override
    public final void accept(Object obj) {
        ((SampleQueue.SharedSampleMetadata) obj).drmSessionReference.release();
    }
}

/*
 * Acts as several small factories at once. fromBundle rebuilds a Format, a
 * TrackSelectionParameters or a ColorInfo from a Bundle, chosen by the type given to the
 * constructor. The extractor, function, interpolator and JSON methods ignore type and forward
 * straight to static helpers. Bundle keys are read from static fields on Format and ColorInfo, so
 * a bundle must have been written with those same keys to be read back.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

// Used for bundler creators used with `Bundleable`
public final class FormatBundleCreator
        implements Interpolator, com.applovin.impl.o8, Function, Bundleable.Creator,
        CrashlyticsReportJsonTransform.ooooooo {

    /**
     * type affects only fromBundle: 3 gives a Format, 4 gives TrackSelectionParameters, and any
     * other value gives a ColorInfo.
     */
    public FormatBundleCreator(int type) {
        this.type = type;
    }

    @Override
    public final com.applovin.impl.k8[] a() {
        return com.applovin.impl.of.ooooooo();
    }

    @Override
    public final com.applovin.impl.k8[] a(Uri uri, Map map) {
        // Passes this instance along with the URI and the map.
        return ExtractorFactory.createExtractors(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.oOoOOoo((com.applovin.impl.tl) obj);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OOooooo(f);
    }

    public final int type;

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        ArrayList list;

        switch (type) {
            case 3:
                Format.Builder builder = new Format.Builder();
                // Sets the bundle's class loader before getParcelable reads Metadata and
                // DrmInitData, so those parcelables can be unmarshalled.
                BundleableUtil.ensureClassLoader(bundle);
                // This default Format supplies the fallback value for every key missing from the
                // bundle.
                Format format = Format.Ooooooo;
                // getParcelable takes no default argument, so a null Metadata is replaced with the
                // default's metadata by hand.
                Metadata metadata = (Metadata) bundle.getParcelable(Format.oOoOooo);
                // Format.Builder setters return the same builder, so drmInitData and builder are
                // one object and every later call adds to it.
                Format.Builder drmInitData =
                        builder
                                .setId(bundle.getString(Format.oOooooo, format.id))
                                .setLabel(bundle.getString(Format.OOooooo, format.label))
                                .setLanguage(bundle.getString(Format.ooOoooo, format.language))
                                .setSelectionFlags(bundle.getInt(Format.OoOoooo, format.selectionFlags))
                                .setRoleFlags(bundle.getInt(Format.oOOoooo, format.roleFlags))
                                .setAverageBitrate(bundle.getInt(Format.OOOoooo, format.averageBitrate))
                                .setPeakBitrate(bundle.getInt(Format.oooOooo, format.peakBitrate))
                                .setCodecs(bundle.getString(Format.OooOooo, format.codecs))
                                .setMetadata(metadata == null ? format.metadata : metadata)
                                .setContainerMimeType(bundle.getString(Format.OOoOooo, format.containerMimeType))
                                .setSampleMimeType(bundle.getString(Format.ooOOooo, format.sampleMimeType))
                                .setMaxInputSize(bundle.getInt(Format.OoOOooo, format.maxInputSize));
                // Initialization data is stored under one key per index, and reading stops at the
                // first missing index. For example, keys for 0 and 1 with none for 2 give a
                // two-element list, while a missing index 0 gives an empty list.
                list = new ArrayList();
                for (int index = 0; ; index++) {
                    byte[] byteArray = bundle.getByteArray(Format.ooooooo(index));
                    if (byteArray == null) {
                        break;
                    }
                    list.add(byteArray);
                }
                // DrmInitData and projection data have no fallback, so each is set to null when
                // absent.
                drmInitData
                        .setInitializationData(list)
                        .setDrmInitData((DrmInitData) bundle.getParcelable(Format.OOOOooo))
                        .setSubsampleOffsetUs(bundle.getLong(Format.ooooOoo, format.subsampleOffsetUs))
                        .setWidth(bundle.getInt(Format.OoooOoo, format.width))
                        .setHeight(bundle.getInt(Format.oOooOoo, format.height))
                        .setFrameRate(bundle.getFloat(Format.OOooOoo, format.frameRate))
                        .setRotationDegrees(bundle.getInt(Format.ooOoOoo, format.rotationDegrees))
                        .setPixelWidthHeightRatio(bundle.getFloat(Format.OoOoOoo, format.pixelWidthHeightRatio))
                        .setProjectionData(bundle.getByteArray(Format.oOOoOoo))
                        .setStereoMode(bundle.getInt(Format.OOOoOoo, format.stereoMode));
                // Color info is nested as its own bundle and decoded with ColorInfo.CREATOR. When
                // it is absent, the builder's color info is left untouched.
                Bundle bundle2 = bundle.getBundle(Format.oooOOoo);
                if (bundle2 != null) {
                    builder.setColorInfo(ColorInfo.CREATOR.fromBundle(bundle2));
                }
                // The remaining audio, caption, tile and crypto fields each fall back to the
                // default Format before build creates the result.
                return builder
                        .setChannelCount(bundle.getInt(Format.OooOOoo, format.channelCount))
                        .setSampleRate(bundle.getInt(Format.oOoOOoo, format.sampleRate))
                        .setPcmEncoding(bundle.getInt(Format.OOoOOoo, format.pcmEncoding))
                        .setEncoderDelay(bundle.getInt(Format.ooOOOoo, format.encoderDelay))
                        .setEncoderPadding(bundle.getInt(Format.OoOOOoo, format.encoderPadding))
                        .setAccessibilityChannel(bundle.getInt(Format.oOOOOoo, format.accessibilityChannel))
                        .setTileCountHorizontal(bundle.getInt(Format.oooooOo, format.tileCountHorizontal))
                        .setTileCountVertical(bundle.getInt(Format.OooooOo, format.tileCountVertical))
                        .setCryptoType(bundle.getInt(Format.OOOOOoo, format.cryptoType))
                        .build();
            case 4:
                // Parsing is delegated entirely to the static parser of TrackSelectionParameters.
                return (TrackSelectionParameters) TrackSelectionParameters.fromBundle(bundle);
            default:
                // Each missing int becomes -1, and a missing byte array becomes null.
                return new ColorInfo(
                        bundle.getInt(ColorInfo.Ooooooo, -1),
                        bundle.getInt(ColorInfo.oOooooo, -1),
                        bundle.getInt(ColorInfo.OOooooo, -1),
                        bundle.getByteArray(ColorInfo.ooOoooo));
        }
    }

    @Override
    public final Object ooooooo(JsonReader jsonReader) throws IOException {
        return CrashlyticsReportJsonTransform.ooOoooo(jsonReader);
    }
}

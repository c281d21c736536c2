/*
 * Serves as one adapter object for several callback interfaces: a function, two bundle factories,
 * two extractor factory methods, a transport schedule callback, a codec scorer and a task
 * continuation. Only fromBundle reads kind directly, building a PlaybackException for kind 3 and
 * Tracks for any other value.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

public final class MediaFactoryAdapter implements Function, com.applovin.impl.o2.a_2, TransportScheduleCallback, Bundleable.Creator, ExtractorsFactory, MediaCodecUtil.d, Continuation {

    public final int kind;

    public MediaFactoryAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        return com.applovin.impl.ge.oOOoooo((com.applovin.impl.tl)input);
    }

    @Override
    public final com.applovin.impl.o2 a(Bundle bundle) {
        return com.applovin.impl.na.Ooooooo(bundle);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call returns a fresh single-element array holding a new OggExtractor.
        return new Extractor[]{new OggExtractor()};
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this adapter itself along with the uri and map.
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public final void onSchedule(Exception exception) {
    }

    @Override
    public final int ooooooo(Object obj) {
        Pattern pattern = MediaCodecUtil.ooooooo;
        String str = ((MediaCodecInfo) obj).name;
        // Scores a codec 1 when its name starts with "OMX.google" and 0 otherwise. For example,
        // "OMX.google.aac.decoder" scores 1.
        return str.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final Object then(Task task) {
        Object state = FcmBroadcastProcessor.oOooooo;
        // Always yields the boxed Integer -1, whatever the task holds.
        return -1;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        try {
            switch (this.kind) {
                case 3:
                    return new PlaybackException(bundle);
                default:
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Tracks.Ooooooo);
                    // A bundle with no list under that key yields an empty ImmutableList, so the
                    // result is a Tracks with no groups.
                    final ImmutableList of = parcelableArrayList == null ? ImmutableList.of() : BundleableUtil.fromBundleList(Tracks.Group.CREATOR, parcelableArrayList);
                    return new Tracks(of);
            }
        } catch (Throwable e) {
            // Checked exceptions from either branch escape unchanged instead of being wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable propagates, checked
        // or not. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

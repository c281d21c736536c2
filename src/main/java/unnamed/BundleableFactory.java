/*
 * One object standing in for several callback and factory interfaces, where the kind value fixed
 * at construction picks what fromBundle and apply do. fromBundle rebuilds playback speed and pitch
 * settings when kind is 6, and a track group with its per-track support and selection state for
 * any other kind. apply delegates to another helper when kind is 2 and otherwise reports whether a
 * Cursor holds any rows. The other overrides delegate straight to helpers and do not read kind.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.base.MoreObjects;

import java.util.Map;

public final class BundleableFactory implements com.applovin.impl.vb.b_2, com.applovin.impl.o8, Function,
        com.applovin.impl.o2.a_2, com.applovin.impl.r4, SQLiteEventStore.ooooooo, Bundleable.Creator {

    /**
     * Read only by fromBundle and apply, each of which has one special value and a default branch:
     * kind 6 in apply takes the Cursor branch, and kind 2 in fromBundle takes the track-group
     * branch.
     */
    public final int kind;

    public BundleableFactory(int kind) {
        this.kind = kind;
    }

    /**
     * This and the next four overrides ignore kind, so every instance behaves the same for them.
     */
    @Override
    public final com.applovin.impl.k8[] a() {
        return com.applovin.impl.cp.ooooooo();
    }

    @Override
    public final com.applovin.impl.k8[] a(Uri uri, Map map) {
        return ExtractorFactory.createExtractors(this, uri, map);
    }

    @Override
    public final com.applovin.impl.o2 a(Bundle bundle) {
        return com.applovin.impl.td.ooooooo(bundle);
    }

    @Override
    public final void accept(Object o) {
        ((com.applovin.impl.a7.a_2) o).b();
    }

    @Override
    public final void a(Object o) {
        com.applovin.impl.tr.b((com.applovin.impl.adview.b_2) o);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 6: {
                // Missing keys default to 1f, so an empty bundle yields normal speed and pitch.
                final float speed = bundle.getFloat(PlaybackParameters.Ooooooo, 1f);
                final float pitch = bundle.getFloat(PlaybackParameters.oOooooo, 1f);
                return new PlaybackParameters(speed, pitch);
            }
            default: {
                String groupKey = Tracks.Group.ooOoooo;
                // The nested track-group bundle is required; if it is absent, checkNotNull throws
                // instead of building a group.
                final TrackGroup trackGroup =
                        TrackGroup.CREATOR.fromBundle(Assertions.checkNotNull(bundle.getBundle(Tracks.Group.ooOoooo)));
                // Absent arrays fall back to zero-filled ones sized to the group, e.g. a group of
                // 3 tracks gets support {0,0,0} and selected {false,false,false}.
                final int[] trackSupport =
                        MoreObjects.firstNonNull(
                                bundle.getIntArray(Tracks.Group.OoOoooo), new int[trackGroup.length]);
                final boolean[] tracksSelected =
                        MoreObjects.firstNonNull(bundle.getBooleanArray(Tracks.Group.oOOoooo),
                                new boolean[trackGroup.length]);
                // Adaptive support defaults to false when the key is missing.
                final boolean adaptiveSupported = bundle.getBoolean(Tracks.Group.OOOoooo, false);
                return new Tracks.Group(trackGroup, adaptiveSupported, trackSupport, tracksSelected);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2: {
                return com.applovin.impl.ge.oOooooo((com.applovin.impl.tl) obj);
            }
            default: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.OoOoooo;
                // True for a cursor with at least one row; an empty result set gives false.
                return cursor.getCount() > 0;
            }
        }
    }
}

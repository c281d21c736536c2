/*
 * Orders objects by one of two rules chosen by kind: kind 0 compares ExoPlayer cache spans by
 * last-touch time, and any other kind compares files by a fixed-length prefix of their names.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class CacheSpanOrFileComparator implements Comparator {
    public final int kind;

    public CacheSpanOrFileComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CacheSpan cacheSpan = (CacheSpan) obj;
                CacheSpan cacheSpan2 = (CacheSpan) obj2;
                // On a timestamp tie, CacheSpan's own ordering decides. Otherwise the timestamps
                // are compared directly rather than casting the long difference to int, which
                // could overflow; for example, 5 against 9 gives -1.
                long j = cacheSpan.lastTouchTimestamp - cacheSpan2.lastTouchTimestamp;
                if (j == 0) {
                    return cacheSpan.compareTo(cacheSpan2);
                }
                return cacheSpan.lastTouchTimestamp < cacheSpan2.lastTouchTimestamp ? -1 : 1;
            default:
                String name = ((File) obj).getName();
                Charset charset = CrashlyticsReportPersistence.ooOoooo;
                int i = CrashlyticsReportPersistence.OoOoooo;
                // Only the first OoOoooo characters of each name are compared, and a shorter name
                // makes substring throw StringIndexOutOfBoundsException.
                return name.substring(0, i).compareTo(((File) obj2).getName().substring(0, i));
        }
    }
}

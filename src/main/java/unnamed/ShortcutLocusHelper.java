/*
 * Sets a locus ID on a shortcut builder through a static call; ShortcutInfo.Builder.setLocusId
 * needs API 29 or later.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusHelper {
    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
}

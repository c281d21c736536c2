/*
 * Accepts names that start with "event" and do not end in "_"; for example "event1" passes and
 * "event1_" fails.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String filename) {
        return filename.startsWith("event") && !filename.endsWith("_");
    }
}

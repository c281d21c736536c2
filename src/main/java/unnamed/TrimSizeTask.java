/*
 * Named background task that deletes each File in the given set and ignores failures, so one
 * undeletable file does not stop the rest.
 */
package unnamed;

import java.io.File;
import java.util.HashSet;

import vendor.sdk.media.cache.task.NamedTask;

public final class TrimSizeTask extends NamedTask {
    public final HashSet files;

    @Override
    public final void run() {
        // The cast to File happens outside the try, so a non-File element throws
        // ClassCastException, while a null element's NullPointerException is swallowed below.
        for (File file : (HashSet<File>) files) {
            try {
                file.delete();
            } catch (Throwable th) {
            }
        }
    }

    public TrimSizeTask(HashSet set) {
        super("trimSize", 1);
        this.files = set;
    }
}

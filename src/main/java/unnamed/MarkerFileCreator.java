/*
 * Creates an empty marker file with the given name through the Crashlytics FileStore, and logs
 * failures instead of throwing them.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.IOException;

public final class MarkerFileCreator {
    public final String markerName;
    public final FileStore fileStore;

    public MarkerFileCreator(FileStore fileStore, String markerName) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    public final void createMarkerFile() {
        try {
            // The boolean from createNewFile is ignored, so a marker that already exists is not
            // treated as an error.
            this.fileStore.getCommonFile(markerName).createNewFile();
        } catch (IOException e) {
            Logger logger = Logger.getLogger();
            StringBuilder sb = StringBuilderHelpers.newStringBuilder("Error creating marker: ");
            sb.append(this.markerName);
            logger.e(sb.toString(), e);
        }
    }
}

/*
 * Decides whether the previous app run crashed. A crash marker file counts as a crash and is then
 * deleted, so a later call without a new marker falls back to the native check. Without the
 * marker, native crash data for the current session id counts instead.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.concurrent.Callable;

public final class PreviousCrashChecker implements Callable<Boolean> {
    public final CrashlyticsCore crashlyticsCore;

    @Override
    public Boolean call() throws Exception {
        // Starts true and is cleared only when neither the marker nor native crash data is found.
        boolean previousCrash = true;
        CrashlyticsController crashlyticsController = this.crashlyticsCore.controller;

        if (crashlyticsController.crashMarker.fileStore.getCommonFile(crashlyticsController.crashMarker.markerName).exists()) {
            Logger.getLogger().v("Found previous crash marker.");
            crashlyticsController.crashMarker.fileStore.getCommonFile(crashlyticsController.crashMarker.markerName).delete();
        } else {
            String lastSessionId = crashlyticsController.getCurrentSessionId();
            // A null session id leaves nothing to check, so the answer is false.
            if (lastSessionId == null || !crashlyticsController.nativeComponent.hasCrashDataForSession(lastSessionId)) {
                previousCrash = false;
            }
        }
        return Boolean.valueOf(previousCrash);
    }

    public PreviousCrashChecker(CrashlyticsCore crashlyticsCore) {
        this.crashlyticsCore = crashlyticsCore;
    }
}

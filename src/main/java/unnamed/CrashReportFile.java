/*
 * Describes a crash report file by its name, with a nullable payload file form and a nullable
 * input stream.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

public interface CrashReportFile {
    @Nullable
    CrashlyticsReport.FilesPayload.File getFile();

    @NonNull
    String getFileName();

    @Nullable
    InputStream getStream();
}

/*
 * Builds a resource table from a map of zip entry bytes and wraps it in a ResourcesLoader; this
 * requires Android R or later. The table bytes are written into an anonymous in-memory file, and
 * the loader reads from a duplicated descriptor of that file. Any failure, or an empty table,
 * yields null instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.Os;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.HashMap;

@RequiresApi(Build.VERSION_CODES.R)
public final class ResourcesLoaderFactory {

    @Nullable
    public static ResourcesLoader createResourcesLoader(
            @NonNull Context context,
            @NonNull HashMap zipEntryBytes) {
        byte[] resourceTable;
        try {
            // A thrown exception and an empty table both mean there is nothing to load.
            resourceTable = ResourceTableBuilder.build(context, zipEntryBytes);
            if (resourceTable.length == 0) {
                return null;
            }
        } catch (Exception ignored) {
            return null;
        }

        // The table is written to an in-memory file and loaded from a duplicate of its descriptor.
        FileDescriptor fd = null;
        try {
            // memfd_create makes an unnamed memory-backed file; the name serves only as a label.
            fd = Os.memfd_create("temp.arsc", 0);
            try (FileOutputStream fos = new FileOutputStream(fd)) {
                fos.write(resourceTable);

                // The provider is built before the duplicate descriptor is closed at the end of
                // this block.
                try (ParcelFileDescriptor pfd = ParcelFileDescriptor.dup(fd)) {
                    // loadFromTable() parses arsc file
                    ResourcesLoader loader = new ResourcesLoader();
                    loader.addProvider(ResourcesProvider.loadFromTable(pfd, null));
                    return loader;
                }
            }
        } catch (Exception ignored) {
            return null;
        } finally {
            // fd stays null if memfd_create threw, and then there is nothing to close.
            if (fd != null) {
                try {
                    // A failing close makes the whole result null, overriding even a loader
                    // already returned above.
                    Os.close(fd);
                } catch (Exception ignored) {
                    return null;
                }
            }
        }
    }
}

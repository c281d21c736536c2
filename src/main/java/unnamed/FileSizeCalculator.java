/*
 * Sums the byte lengths of a single file, or recursively of every file under a directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileSizeCalculator {
    public final Context context;

    public static long getSize(File file) {
        long sum = 0;
        if (!file.isDirectory()) {
            sum = 0 + file.length();
        } else {
            // listFiles gives null for an unreadable directory; that subtree then counts as 0
            // instead of failing.
            File[] listed = file.listFiles();
            if (listed != null) {
                for (File httpDiskCacheDirectory : listed) {
                    sum += getSize(httpDiskCacheDirectory);
                }
            }
        }
        return sum;
    }

    public FileSizeCalculator(Context context) {
        this.context = context;
    }
}

// Stand-in for the phone's media scanner service, which Robolectric lacks (its MediaScannerConnection
// only records the paths it is given): on its own thread, as the service answers from another process,
// it indexes each path that is a file into the MediaStore table of its kind (audio, video, images, else
// files) through the ContentResolver (Robolectric's FakeMediaProvider answers), with its name, folder
// (relative to the storage root), size and MIME type, and reports the new row's uri to the listener, or
// null for a path that is no file or that the store refuses, as the scanner does. The host installs it
// behind MediaScannerConnection.scanFile (a Robolectric shadow that calls scan()).
package mediascanner;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection.OnScanCompletedListener;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.net.URLConnection;

public final class MediaScanner {
    private MediaScanner() {
    }

    public static void scan(Context context, String[] paths, String[] mimeTypes, OnScanCompletedListener listener) {
        if (paths == null) return;
        new Thread(() -> {
            for (int i = 0; i < paths.length; i++) {
                File f = new File(paths[i]);
                String mime = mimeTypes != null && i < mimeTypes.length && mimeTypes[i] != null
                        ? mimeTypes[i] : URLConnection.guessContentTypeFromName(f.getName());
                Uri uri = null;
                if (f.isFile()) {
                    ContentValues v = new ContentValues();
                    v.put(MediaColumns.DISPLAY_NAME, f.getName());
                    v.put(MediaColumns.RELATIVE_PATH, relativeFolder(f));
                    v.put(MediaColumns.SIZE, f.length());
                    v.put(MediaColumns.MIME_TYPE, mime);
                    v.put(MediaColumns.DATE_ADDED, f.lastModified() / 1000);
                    try {
                        uri = context.getContentResolver().insert(table(mime), v);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                if (listener != null) listener.onScanCompleted(paths[i], uri);
            }
        }, "media-scanner").start();
    }

    /** The file's folder below the storage root ("Download/AnyDownloader/"); Robolectric keeps the public folders apart from the root. */
    private static String relativeFolder(File f) {
        File publicRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile();
        for (File root : new File[]{publicRoot, Environment.getExternalStorageDirectory()}) {
            String r = root.getAbsolutePath() + File.separator, p = f.getParentFile().getAbsolutePath() + File.separator;
            if (p.startsWith(r)) return p.substring(r.length());
        }
        return null;
    }

    private static Uri table(String mime) {
        String kind = mime == null ? "" : mime.substring(0, mime.indexOf('/') + 1);
        switch (kind) {
            case "audio/": return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            case "video/": return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case "image/": return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            default: return MediaStore.Files.getContentUri("external");
        }
    }
}

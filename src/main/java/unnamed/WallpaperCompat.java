package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class WallpaperCompat {
    /**
     * Requires API 24. Sets the whole bitmap (no crop hint, allowing backup) on the screens the
     * flags name: FLAG_SYSTEM (1) home, FLAG_LOCK (2) lock. Returns the new wallpaper id.
     */
    public static int setBitmapWithFlags(final WallpaperManager wallpaperManager, final Bitmap bitmap, final int which) throws IOException {
        return wallpaperManager.setBitmap(bitmap, null, true, which);
    }
}

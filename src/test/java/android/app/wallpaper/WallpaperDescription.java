package android.app.wallpaper;

/**
 * Host gap, not app code: Robolectric 4.18.1's ShadowWallpaperManager declares methods that take
 * this Android 16 class, which the SDK 35 android-all jar lacks, so WallpaperManager cannot load
 * under the host (NoClassDefFoundError). This empty class lets the shadow's methods resolve; the
 * SDK 35 paths never use it.
 */
public final class WallpaperDescription {
}

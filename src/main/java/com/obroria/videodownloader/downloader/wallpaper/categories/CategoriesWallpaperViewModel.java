package com.obroria.videodownloader.downloader.wallpaper.categories;

import com.obroria.videodownloader.downloader.app.base.BaseViewModelRingtoneAndWallpaper;

/**
 * Adds no members; the categories come from the activity's MainViewModel.
 */
public final class CategoriesWallpaperViewModel extends BaseViewModelRingtoneAndWallpaper {
}

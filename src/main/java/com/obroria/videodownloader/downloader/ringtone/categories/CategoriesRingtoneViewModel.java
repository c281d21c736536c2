/*
 * Adds nothing to BaseViewModelRingtoneAndWallpaper; it exists only as a distinct view model type.
 */
package com.obroria.videodownloader.downloader.ringtone.categories;

import com.obroria.videodownloader.downloader.app.base.BaseViewModelRingtoneAndWallpaper;

public final class CategoriesRingtoneViewModel extends BaseViewModelRingtoneAndWallpaper {
}

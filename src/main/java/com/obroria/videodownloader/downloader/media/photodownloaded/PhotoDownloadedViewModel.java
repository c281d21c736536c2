/*
 * Reuses WallpapersViewModel for downloaded photos; each new instance stores an empty string under
 * the wallpaper category id key in Hawk.
 */
package com.obroria.videodownloader.downloader.media.photodownloaded;

import com.orhanobut.hawk.Hawk;
import com.obroria.videodownloader.downloader.wallpaper.wallpapers.WallpapersViewModel;

public final class PhotoDownloadedViewModel extends WallpapersViewModel {

    public PhotoDownloadedViewModel() {
        Hawk.put("key_id_category_wallpaper", "");
    }
}

/*
 * View model storing a nullable title for the video tab; it stays null until setTitleTabVideo is
 * called, and the getter returns the last value set.
 */
package com.obroria.videodownloader.downloader.media;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class MediaViewModel extends BaseViewModel {

    @Nullable
    private String titleTabVideo;

    @Nullable
    public final String getTitleTabVideo() {
        return titleTabVideo;
    }

    public final void setTitleTabVideo(@Nullable String titleTabVideo) {
        this.titleTabVideo = titleTabVideo;
    }
}

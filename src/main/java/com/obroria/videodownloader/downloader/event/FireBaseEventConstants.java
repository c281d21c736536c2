/*
 * String names for analytics events, grouped by screen: list clicks, wallpaper and ringtone
 * actions, and player-menu clicks. Each value equals its constant's name, so callers can pass
 * these constants instead of literals and the names stay consistent.
 */
package com.obroria.videodownloader.downloader.event;

import org.jetbrains.annotations.NotNull;

public final class FireBaseEventConstants {

    /**
     * A bare key name, unlike the others, which carry the prefix of the screen they belong to.
     */
    @NotNull
    public static final String DOMAIN = "DOMAIN";

    @NotNull
    public static final String ALL_VIDEO_CLICK_ITEM = "ALL_VIDEO_CLICK_ITEM";

    @NotNull
    public static final String DOWNLOADED_VIDEO_CLICK_ITEM = "DOWNLOADED_VIDEO_CLICK_ITEM";

    @NotNull
    public static final String DOWNLOADED_PHOTO_CLICK_ITEM = "DOWNLOADED_PHOTO_CLICK_ITEM";


    @NotNull
    public static final String ALL_VIDEO_CLICK_FOLDER = "ALL_VIDEO_CLICK_FOLDER";

    @NotNull
    public static final String WALLPAPER_OPEN = "WALLPAPER_OPEN";

    @NotNull
    public static final String WALLPAPER_CLICK_CATEGORY = "WALLPAPER_CLICK_CATEGORY";

    @NotNull
    public static final String WALLPAPER_VIEW_PHOTO = "WALLPAPER_VIEW_PHOTO";

    @NotNull
    public static final String RINGTONE_OPEN = "RINGTONE_OPEN";

    @NotNull
    public static final String RINGTONE_CLICK_CATEGORY = "RINGTONE_CLICK_CATEGORY";

    @NotNull
    public static final String RINGTONE_CLICK_DETAIL = "RINGTONE_CLICK_DETAIL";

    @NotNull
    public static final String PLAYER_CLICK_PRIVATE_FOLDER = "PLAYER_CLICK_PRIVATE_FOLDER";

    @NotNull
    public static final String PLAYER_CLICK_ALL_VIDEO = "PLAYER_CLICK_ALL_VIDEO";

    @NotNull
    public static final String PLAYER_CLICK_VIDEO_DOWNLOADED = "PLAYER_CLICK_VIDEO_DOWNLOADED";

    @NotNull
    public static final String PLAYER_CLICK_PHOTO_DOWNLOADED = "PLAYER_CLICK_PHOTO_DOWNLOADED";

    /**
     * The value is spelled exactly like the constant's name, and changing that spelling produces a
     * different event name.
     */
    @NotNull
    public static final String PLAYER_CLICK_RECENT_WATCHTED = "PLAYER_CLICK_RECENT_WATCHTED";

    /**
     * A single shared instance; every constant is static, so the instance carries no state of its
     * own.
     */
    @NotNull
    public static final FireBaseEventConstants INSTANCE = new FireBaseEventConstants();
}

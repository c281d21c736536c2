/*
 * Gathers shared constants: start addresses for the supported video sites, named keys for stored
 * flags, counters, sync times and lists, permission result labels, ringtone playback states and a
 * search address template. Every field is static and final, and the class declares no methods.
 * Changing a key string changes which entry it names wherever it is used to read or write.
 */
package com.obroria.videodownloader.downloader.app.util;

import org.jetbrains.annotations.NotNull;

public final class MyConstantKt {
    /**
     * Start pages for each site; the Facebook and Instagram entries point at mobile hosts, and the
     * X address is held under the name LINK_TWITTER.
     */
    @NotNull public static final String LINK_FACEBOOK = "https://m.facebook.com/watch";
    @NotNull public static final String LINK_INSTAGRAM = "https://m.instagram.com/";
    @NotNull public static final String LINK_TWITTER = "https://www.x.com/home";
    @NotNull public static final String LINK_DAILYMOTION = "https://www.dailymotion.com/";

    @NotNull
    public static final String LINK_VIMEO = "https://vimeo.com/watch";

    /**
     * From here through KEY_CHANGE_PASSWORD, each key string is its constant name in lower case.
     */
    @NotNull
    public static final String KEY_CURRENT_PLAY_MODE = "key_current_play_mode";

    @NotNull
    public static final String KEY_RECENTLY_WATCHED_VIDEOS = "key_recently_watched_videos";

    @NotNull
    public static final String KEY_RECENTLY_WATCHED_VIDEOS_UPDATED = "key_recently_watched_videos_updated";

    @NotNull
    public static final String KEY_WALLPAPERS = "key_wallpapers";

    @NotNull
    public static final String KEY_CATEGORIES_WALLPAPER = "key_categories_wallpaper";

    /**
     * The four LAST_SYNC keys keep wallpapers and ringtones apart, and items apart from their
     * categories.
     */
    @NotNull
    public static final String KEY_LAST_SYNC_WALLPAPER = "key_last_sync_wallpaper";

    @NotNull
    public static final String KEY_LAST_SYNC_CATEGORY_WALLPAPER = "key_last_sync_category_wallpaper";

    @NotNull
    public static final String KEY_RINGTONES = "key_ringtones";

    @NotNull
    public static final String KEY_CATEGORIES_RINGTONE = "key_categories_ringtone";

    @NotNull
    public static final String KEY_LAST_SYNC_RINGTONE = "key_last_sync_ringtone";

    @NotNull
    public static final String KEY_LAST_SYNC_CATEGORY_RINGTONE = "key_last_sync_category_ringtone";

    @NotNull
    public static final String KEY_ID_CATEGORY_WALLPAPER = "key_id_category_wallpaper";

    @NotNull
    public static final String KEY_ID_CATEGORY_RINGTONE = "key_id_category_ringtone";

    @NotNull
    public static final String KEY_IS_LAST_VIDEO_PLAYED = "key_is_last_video_played";

    @NotNull
    public static final String KEY_ADD_VIDEO_FOLDER_LOCK = "key_add_video_folder_lock";

    @NotNull
    public static final String KEY_SALE_MINUTE = "key_sale_minute";

    @NotNull
    public static final String KEY_CHANGE_PASSWORD = "key_change_password";

    /**
     * Both permission labels use their own constant names as their values.
     */
    @NotNull
    public static final String GRANTED_PERMISSION = "GRANTED_PERMISSION";

    @NotNull
    public static final String DENIED_PERMISSION = "DENIED_PERMISSION";
    // - 3: Ringing, -2: Prepare ringing, -1: End ringing
    public static final int RINGTONE_PLAYING = -3;
    /**
     * The three states are consecutive negatives, -3, -2 and -1, which leaves zero and positive
     * ints free for other meanings.
     */
    public static final int RINGTONE_PREPARE = -2;
    public static final int RINGTONE_PLAY_ENDED = -1;

    /**
     * These keys mix styles: PREF_TOKEN and STORY_ID equal their names, while isRated and
     * timePlayActivityBack are camel-case names with snake_case values.
     */
    @NotNull
    public static final String PREF_TOKEN ="PREF_TOKEN" ;

    @NotNull
    public static final String STORY_ID ="STORY_ID" ;

    @NotNull
    public static final String isRated ="is_rated" ;

    @NotNull
    public static final String IS_GUIDE_COME_FROM_SETTING ="is_guide_come_from_setting" ;

    @NotNull
    public static final String KEY_OPEN_SITE_FROM_HISTORY ="key_open_site_from_history" ;

    @NotNull
    public static final String LINK_FROM_HISTORY ="link_from_history" ;

    @NotNull
    public static final String REFERER_FROM_HISTORY ="referer_from_history" ;

    @NotNull
    public static final String IS_PURCHASED ="is_purchased" ;

    @NotNull
    public static final String KEY_LAST_LINK_OPENED ="key_last_link_opened" ;

    @NotNull
    public static final String timePlayActivityBack ="time_play_activity_back" ;

    @NotNull
    public static final String COUNT_TIMES_DOWNLOAD ="count_times_download" ;

    @NotNull
    public static final String IS_SHOW_TUTORIAL_DOWNLOAD ="is_show_tutorial_download" ;

    /**
     * The value reads anydownloader_limit_download, with no underscore after "any" as the constant
     * name has.
     */
    @NotNull
    public static final String ANY_DOWNLOADER_LIMIT_DOWNLOAD ="anydownloader_limit_download" ;

    @NotNull
    public static final String TIME_LIMIT_DOWNLOAD ="time_limit_download" ;

    @NotNull
    public static final String COUNT_DAY_SEND_EMAIL ="count_day_send_email" ;

    @NotNull
    public static final String DAY_SEND_EMAIL ="day_send_email" ;

    @NotNull
    public static final String COUNT_SHOW_PURCHASE_RESUME ="count_show_purchase_resume" ;

    @NotNull
    public static final String SORT_TYPE ="sort_type" ;

    /**
     * The {searchTerms} placeholder is kept literally; nothing in this class replaces it with a
     * query.
     */
    @NotNull
    public static final String SEARCH_ENGINE = "https://www.google.com/search?q={searchTerms}";

    /**
     * The two DM_ keys are the only ones here whose values end in _enc.
     */
    @NotNull
    public static final String DM_DOWNLOADER_ENC = "dm_downloader_enc";
    @NotNull
    public static final String DM_SHOW_BANNER_ENC = "dm_show_banner_enc";
}

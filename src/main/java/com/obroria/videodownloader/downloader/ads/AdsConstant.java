/*
 * Defines string keys for ad placements, ad positions and stored settings. Most placement keys
 * come in pairs: a _live form and a plain form whose values share the same base string.
 */
package com.obroria.videodownloader.downloader.ads;

public class AdsConstant {

    /**
     * Each _LIVE constant has a plain counterpart whose value is the same string without the _live
     * suffix. NT_MUSIC_PLAY_ONLINE and its live form use nt_music_player rather than a string
     * derived from the field name.
     */
    public static final String IT_MEDIA_PLAYER_LIVE = "it_media_player_live";
    public static final String IT_MUSIC_PLAYER_ONLINE_LIVE = "it_music_player_online_live";
    public static final String IT_MUSIC_ONLINE_LIVE = "it_music_online_live";
    public static final String NT_SPLASH_LIVE = "nt_splash_live";
    public static final String NT_HOME_LIVE = "nt_home_live";
    public static final String NT_EXIT_APP_LIVE = "nt_exit_app_live";
    public static final String NT_SHORTCUT_LIVE = "nt_shortcut_live";
    public static final String NT_MESSAGE_CENTER_LIVE = "nt_message_center_live";
    public static final String NT_MUSIC_STORY_LIVE = "nt_music_story_live";
    public static final String NT_MUSIC_PLAY_ONLINE_LIVE = "nt_music_player_live";
    public static final String NT_MUSIC_ONLINE_LIVE = "nt_music_online_live";
    public static final String NT_RESULT_LIVE = "nt_result_live";
    public static final String IT_QUICK_BOOST_LIVE = "it_quick_boost_live";
    public static final String IT_MEDIA_PLAYER = "it_media_player";
    public static final String IT_MUSIC_PLAYER_ONLINE = "it_music_player_online";
    public static final String IT_MUSIC_ONLINE = "it_music_online";
    public static final String NT_SPLASH = "nt_splash";
    public static final String NT_HOME = "nt_home";
    public static final String NT_EXIT_APP = "nt_exit_app";
    public static final String NT_SHORTCUT = "nt_shortcut";
    public static final String NT_MESSAGE_CENTER = "nt_message_center";
    public static final String NT_MUSIC_STORY = "nt_music_story";
    public static final String NT_MUSIC_PLAY_ONLINE = "nt_music_player";
    public static final String NT_MUSIC_ONLINE = "nt_music_online";
    public static final String NT_RESULT = "nt_result";
    public static final String IT_QUICK_BOOST = "it_quick_boost";

    public static final String TT = "TT";

    public static final String AD_SPLASH_TYPE = "ad_splash_type";

    /**
     * Field names and values differ in places. For example, IS_ALLOW_CLOSE_LANDING_PAGE holds
     * allow_close_landing_page, so search by value when tracing stored data.
     */
    public static final String NET_PRIORITY = "netPriority";
    public static final String KEY_FORCE_UPDATE = "force_update";
    public static final String ENABLE_FLOATING_BUTTON = "enable_floating_button";
    public static final String ENABLE_BOOST_PERIPHERALS = "enable_boost_peripherals";
    public static final String IS_SHOW_CP_MP3_DOWNLOAD = "is_show_cp_mp3_download";
    public static final String KEY_HOME_AD_INTERVAL = "home_ad_interval";
    public static final String IS_ALLOW_CLOSE_LANDING_PAGE = "allow_close_landing_page";

    /**
     * The value does not follow the field name, so trace uses by the string extra_es.
     */
    public static final String KEY_EMAIL = "extra_es";


    /**
     * Lowercase position names, kept separate from the placement keys above.
     */
    public interface AdPosition {
        String SPLASH = "splash";
        String HOME = "home";
        String MEDIA_PLAYER = "media_player";
        String MESSAGE_CENTER = "message_center";
        String PLAYLIST_ONLINE = "playlist_online";
        String EXIT_APP = "exit_app";
        String SEARCH_ONLINE = "search_online";
        String MUSIC_ONLINE = "music_online";
        String STORIES = "stories";
        String QUICK_BOOST = "quick_boost";
        String SHORTCUT = "shortcut";
        String MUSIC_PLAYER_ONLINE = "music_player_online";
        String CONNECT = "connect";
    }

}

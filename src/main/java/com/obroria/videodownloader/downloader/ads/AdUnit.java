/*
 * Holds ad unit ids grouped by ad network, plus placement names, timing labels and network names,
 * all as interface constants. In the first network group most ids come from a three-way ternary: a
 * tier 1 id when AdUtil.isUserTier1() is true, else a tier 2 id when isUserTier2() is true, else a
 * default id. These are interface fields with non-constant initializers, so the tier checks run
 * once, when that nested interface is first initialized. The stored country-tier config and the
 * country code must be in place before then, or the default ids stay for the rest of the process.
 */
package com.obroria.videodownloader.downloader.ads;

import com.obroria.videodownloader.downloader.ads.interstitialAd.InterstitialPlacement;

public interface AdUnit {

    /**
     * Fields without a ternary use one id for every tier. Each ternary field calls up to two tier
     * helpers, and each call parses the stored tier JSON again. Initializing this group therefore
     * parses that JSON many times.
     */
    interface AdMob {
        String IT_SPLASH2 = "ca-app-pub-0000000000000000/0000000001";
        String IT_HOME = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000002" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000003" : "ca-app-pub-0000000000000000/0000000004");
        String IT_HOME2 = "ca-app-pub-0000000000000000/0000000005";
        String APP_OPEN = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000006" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000007" : "ca-app-pub-0000000000000000/0000000008");
        String APP_OPEN2 = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000009" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000010" : "ca-app-pub-0000000000000000/0000000011");
        String IT_SPLASH = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000012" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000013" : "ca-app-pub-0000000000000000/0000000014");
        String NT_HOME = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000015" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000016" : "ca-app-pub-0000000000000000/0000000017");
        String NT_EXIT = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000018" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000019" : "ca-app-pub-0000000000000000/0000000020");
        String NT_DOWNLOAD = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000021" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000022" : "ca-app-pub-0000000000000000/0000000023");
        String NT_HISTORY = "ca-app-pub-0000000000000000/0000000024";
        String NT_GUIDE = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000025" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000026" : "ca-app-pub-0000000000000000/0000000027");
        String NT_LANGUAGE = "ca-app-pub-0000000000000000/0000000028";
        String NT_OPEN_LAST_URL = "ca-app-pub-0000000000000000/0000000029";
        String NT_PROGRESS = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000030" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000031" : "ca-app-pub-0000000000000000/0000000032");
        String NT_TAB_PLAYER = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000033" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000034" : "ca-app-pub-0000000000000000/0000000035");
        String NT_PRIVATE_FOLDER = "ca-app-pub-0000000000000000/0000000036";
        String RW_DOWNLOAD = "ca-app-pub-0000000000000000/0000000037";
        String BN_BROWSER = AdUtil.isUserTier1() ? "ca-app-pub-0000000000000000/0000000038" : (AdUtil.isUserTier2() ? "ca-app-pub-0000000000000000/0000000039" : "ca-app-pub-0000000000000000/0000000040");
        String BN_WEB_VIEW = "ca-app-pub-0000000000000000/0000000041";
        String BN_WALLPAPER = "ca-app-pub-0000000000000000/0000000042";
        String BN_CATEGORY_RINGTONE = "ca-app-pub-0000000000000000/0000000043";
        String BN_VIDEO_DOWNLOADED = "ca-app-pub-0000000000000000/0000000044";
        String BN_PLAY_VIDEO = "ca-app-pub-0000000000000000/0000000045";
        String BN_ALL_VIDEO = "ca-app-pub-0000000000000000/0000000046";
    }

    /**
     * These ids do not vary by tier. Several banner keys are aliases of another field and so share
     * one unit id. For example, BN_VIDEO_DOWNLOADED, BN_CATEGORY_RINGTONE and BN_PLAY_VIDEO all
     * equal BN_ALL_VIDEO, and BN_WEB_VIEW equals BN_BROWSER.
     */
    interface Pangle {
        /**
         * App-level id, kept apart from the per-placement unit ids below.
         */
        String APP_ID = "0000000";

        String IT_ALL = "900000001";
        String REWARD = "900000002";
        String NT_HOME = "900000003";
        String NT_EXIT = "900000004";
        String NT_DOWNLOAD = "900000005";
        String BN_BROWSER = "900000006";
        String BN_WEB_VIEW = BN_BROWSER;
        String BN_ALL_VIDEO = "900000007";
        String APP_OPEN = "900000008";
        String BN_VIDEO_DOWNLOADED = BN_ALL_VIDEO;
        String BN_CATEGORY_RINGTONE = BN_ALL_VIDEO;
        String BN_PLAY_VIDEO = BN_ALL_VIDEO;

    }

    /**
     * Also tier-independent, with aliased banner keys. BN_CATEGORY_RINGTONE, BN_ALL_VIDEO and
     * BN_PLAY_VIDEO all equal BN_VIDEO_DOWNLOADED, and BN_WEB_VIEW equals BN_BROWSER, so changing
     * one of those source ids changes every alias.
     */
    interface Applovin {
        String IT_ALL = "0000000000000001";
        String NT_HOME = "0000000000000002";
        String NT_EXIT = "0000000000000003";
        String NT_DOWNLOAD = "0000000000000004";
        String BN_BROWSER = "0000000000000005";
        String BN_WEB_VIEW = BN_BROWSER;
        String BN_VIDEO_DOWNLOADED = "0000000000000006";
        String BN_CATEGORY_RINGTONE = BN_VIDEO_DOWNLOADED;
        String APP_OPEN = "0000000000000007";
        String BN_ALL_VIDEO = BN_VIDEO_DOWNLOADED;
        String BN_PLAY_VIDEO = BN_VIDEO_DOWNLOADED;
        String REWARD = "0000000000000008";
    }

    /**
     * Placement names whose values match their field names exactly, grouped by their it_, nt_, bn_
     * and rw_ prefixes, with the two app_open entries at the end.
     */
    interface Placement {
        String it_app_load = "it_app_load";
        String it_wallpaper = "it_wallpaper";
        String it_switch_tab = "it_switch_tab";
        String it_go_home = "it_go_home";
        String it_play_video = "it_play_video";
        String it_splash2 = "it_splash2";

        String nt_bookmark = "nt_bookmark";
        String nt_guide = "nt_guide";
        String nt_exit = "nt_exit";
        String nt_browser_history = "nt_browser_history";
        String nt_home = "nt_home";
        String nt_tab_player = "nt_tab_player";
        String nt_private_folder = "nt_private_folder";
        String nt_progress = "nt_progress";
        String nt_download = "nt_download";
        String nt_language = "nt_language";
        String nt_open_last_url = "nt_open_last_url";

        String bn_wallpaper = "bn_wallpaper";
        String bn_category_ringtone = "bn_category_ringtone";
        String bn_video_downloaded = "bn_video_downloaded";
        String bn_all_video = "bn_all_video";
        String bn_play_video = "bn_play_video";
        String bn_browser = "bn_browser";
        String bn_web_view = "bn_web_view";

        String rw_download = "rw_download";
        String app_open = "app_open";
        String app_open2 = "app_open2";
    }

    /**
     * Copies the string values of InterstitialPlacement.When.before and after into plain
     * constants. They are read once, when this interface is initialized.
     */
    interface When {
        String before = InterstitialPlacement.When.before.getValue();
        String after = InterstitialPlacement.When.after.getValue();
    }

    /**
     * Lowercase network name strings.
     */
    interface AdNetwork {
        String admob = "admob";
        String fan = "fan";
        String unity = "unity";
    }
}

/*
 * String constants: place names such as "cp_home", which match the place value CPCampaignConfig
 * uses as a storage key, plus two app type labels.
 */
package com.obroria.videodownloader.downloader.ads.cp;

public class CPCampaignUtils {
    public interface CampaignPlace {

        String CAMPAIGN_DOWNLOAD = "cp_download";
        String CAMPAIGN_HOME = "cp_home";
        String CAMPAIGN_EXIT = "cp_exit";
        String CAMPAIGN_PRIVATE_FOLDER = "cp_private_folder";
        String CAMPAIGN_HISTORY = "cp_history";
        String CAMPAIGN_GUIDE = "cp_guide";
        String CAMPAIGN_LANGUAGE = "cp_language";
        String CAMPAIGN_OPEN_LAST_URL = "cp_open_last_url";
    }

    public interface CampignAppType {
        String APP_PHOTO = "photo";
        String APP_VIDEO = "video";
    }
}

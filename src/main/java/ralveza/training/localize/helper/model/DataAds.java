package ralveza.training.localize.helper.model;

import java.util.ArrayList;

import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

/**
 * What the app hands to the picker: whether ads may show, the ad unit id, the languages to list,
 * and the placement, campaign and source the picker's ad area is set up with.
 */
public class DataAds {
    private final boolean showAds;
    private final String adUnitId;
    private final ArrayList<Language> languages;
    // The app passes null here; no caller shows what the fourth value is.
    private final Object extra;
    private LocaleHelperAdsInventoryItem adsInventoryItem;
    private LocaleHelperCPCampaignModel cpCampaignModel;
    private String source;

    public DataAds(boolean showAds, String adUnitId, ArrayList<Language> languages, Object extra) {
        this.showAds = showAds;
        this.adUnitId = adUnitId;
        this.languages = languages;
        this.extra = extra;
    }

    public ArrayList<Language> getLanguages() {
        return languages;
    }

    public void setAdsInventoryItem(LocaleHelperAdsInventoryItem adsInventoryItem) {
        this.adsInventoryItem = adsInventoryItem;
    }

    public void setCpCampaignModel(LocaleHelperCPCampaignModel cpCampaignModel) {
        this.cpCampaignModel = cpCampaignModel;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

/*
 * Holds one cross-promotion campaign as ten values fixed by the constructor, with no setters, so a
 * change needs a new instance. DataAds.setCpCampaignModel hands it to the picker.
 */
package ralveza.training.localize.helper.ads.cp;

/**
 * The picker's copy of the app's cross-promotion campaign (CPCampaignModel "cp_language").
 */
public class LocaleHelperCPCampaignModel {
    private final String place;
    private final boolean active;
    private final String name;
    private final String des;
    private final String id;
    private final String icon;
    private final String banner;
    private final String backgroundCTA;
    private final String colorCTA;
    private final String textCTA;

    /**
     * Arguments are stored as given, in parameter order, with no checks; null strings are kept as
     * null.
     */
    public LocaleHelperCPCampaignModel(String place, boolean active, String name, String des, String id,
                                       String icon, String banner, String backgroundCTA, String colorCTA,
                                       String textCTA) {
        this.place = place;
        this.active = active;
        this.name = name;
        this.des = des;
        this.id = id;
        this.icon = icon;
        this.banner = banner;
        this.backgroundCTA = backgroundCTA;
        this.colorCTA = colorCTA;
        this.textCTA = textCTA;
    }
}

/*
 * Holds one ad placement's settings as values fixed by the constructor, with no setters, so a
 * change needs a new instance. DataAds.setAdsInventoryItem hands it to the picker.
 */
package ralveza.training.localize.helper.ads.config;

/**
 * The picker's copy of the app's ad placement (AdsInventoryItem "nt_language").
 */
public class LocaleHelperAdsInventoryItem {
    private final String name;
    private final String an;
    private final boolean active;
    private final int cap;
    private final String when;
    private final boolean enableUnityAds;
    private final String countrySpecial;
    private final int capCountry;

    /**
     * Arguments are stored as given, with no checks.
     */
    public LocaleHelperAdsInventoryItem(String name, String an, boolean active, int cap, String when,
                                        boolean enableUnityAds, String countrySpecial, int capCountry) {
        this.name = name;
        this.an = an;
        this.active = active;
        this.cap = cap;
        this.when = when;
        this.enableUnityAds = enableUnityAds;
        this.countrySpecial = countrySpecial;
        this.capCountry = capCountry;
    }
}

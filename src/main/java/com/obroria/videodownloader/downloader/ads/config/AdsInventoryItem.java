/*
 * Maps one ad placement's settings from the remote or bundled inventory JSON through Gson, using
 * the @SerializedName keys. The class has an implicit no-argument constructor, so Gson keeps the
 * field initializers for keys missing from the JSON: a bare {"name":"x"} gives active true, an
 * "admob", cap 2 and capSecond 120. AdsInventoryManager stores each item as JSON under its name
 * and rebuilds it here when read.
 */
package com.obroria.videodownloader.downloader.ads.config;

import com.google.gson.annotations.SerializedName;

public class AdsInventoryItem {
    @SerializedName("name")
    private String name = "";
    @SerializedName("an")
    private String an = "admob";
    @SerializedName("active")
    private boolean active = true;
    @SerializedName("cap")
    private int cap = 2;
    @SerializedName("cap_second")
    private int capSecond = 120;
    @SerializedName("when")
    private String when = "before";

    @SerializedName("enable_unity")
    private boolean enableUnityAds = true;

    @SerializedName("country_special")
    private String countrySpecial = "";

    @SerializedName("cap_country")
    private int capCountry = 2;

    @SerializedName("is_collapse_banner")
    private boolean isCollapseBanner = true;

    /**
     * Shared default returned by AdsInventoryManager.getAdsPlacement when no JSON is stored for a
     * name; it keeps every field default.
     */
    public static AdsInventoryItem EMPTY = new AdsInventoryItem();

    /**
     * Lists most fields for logging; capSecond and isCollapseBanner are not included.
     */
    @Override
    public String toString() {
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + an + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public String getAn() {
        return an;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getCap() {
        return cap;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public int getCapSecond() {
        return capSecond;
    }

    public void setCapSecond(int capSecond) {
        this.capSecond = capSecond;
    }

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    public String getCountrySpecial() {
        return countrySpecial;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public int getCapCountry() {
        return capCountry;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    /**
     * All three checks must pass. For EMPTY, active is true and an is "admob", so the result then
     * depends only on SourceHelper's isAllowLoadAd.
     */
    public boolean isEnableAdmob() {
        return isActive() && SourceHelper.getInstance().isAllowLoadAd() && getAn().equals("admob");
    }

    public boolean isCollapseBanner() {
        return isCollapseBanner;
    }

    public void setCollapseBanner(boolean collapseBanner) {
        isCollapseBanner = collapseBanner;
    }
}

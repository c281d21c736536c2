/*
 * Holds one sale entry mapped from JSON by the SerializedName keys. The CTA fields have defaults
 * that stay in place when the JSON omits those keys.
 */
package com.obroria.videodownloader.downloader.purchase.config;

import com.google.gson.annotations.SerializedName;

public class BillingItemModel {
    @SerializedName("keySaleSub")
    public String keySaleSub;
    @SerializedName("keySaleIAP")
    public String keySaleIAP;
    @SerializedName("startDateString")
    public String startDateString;
    @SerializedName("endDateString")
    public String endDateString;
    /**
     * The JSON key backgroundCta differs in case from the field name; the annotation, not the
     * field name, decides the mapping.
     */
    @SerializedName("backgroundCta")
    public String backgroundCTA = "#2D73E5";
    @SerializedName("colorCTA")
    public String colorCTA = "#FFFFFF";
    @SerializedName("textCTA")
    public String textCTA = "Get Now";
    @SerializedName("bannerUrl")
    public String bannerUrl;
    @SerializedName("saleTitle")
    public String saleTitle;
    @SerializedName("saleDesc")
    public String saleDesc;

    /**
     * One shared instance with only default values, returned as the fallback wherever no sale
     * config is available.
     */
    public static BillingItemModel EMPTY = new BillingItemModel();

    public static BillingItemModel getEMPTY() {
        return EMPTY;
    }
}

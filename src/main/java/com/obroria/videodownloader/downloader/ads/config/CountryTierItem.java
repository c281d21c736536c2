/*
 * Gson-mapped pair of country-tier strings, each defaulting to empty, with a shared EMPTY default
 * instance.
 */
package com.obroria.videodownloader.downloader.ads.config;

import com.google.gson.annotations.SerializedName;

public class CountryTierItem {

    public static CountryTierItem EMPTY = new CountryTierItem();

    @SerializedName("country_tier1")
    public String countryTier1 = "";

    @SerializedName("country_tier2")
    public String countryTier2 = "";
}

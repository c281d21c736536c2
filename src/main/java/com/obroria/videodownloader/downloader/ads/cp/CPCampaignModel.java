/*
 * Holds one cross-promotion campaign mapped by Gson from JSON, with each field bound to the key
 * named in its @SerializedName. Gson builds the object through the no-argument constructor, so the
 * three call-to-action fields keep their initial colour and text when the JSON omits those keys.
 * The views read id as a package name and pass the colour fields to Color.parseColor.
 */
package com.obroria.videodownloader.downloader.ads.cp;

import com.google.gson.annotations.SerializedName;

public class CPCampaignModel {
    @SerializedName("place")
    public String place;
    /**
     * False unless the JSON sets it, and the views hide the campaign whenever it is false.
     */
    @SerializedName("active")
    public boolean active;
    @SerializedName("name")
    public String name;
    @SerializedName("des")
    public String des;
    /**
     * Used by the views as a package name: they check whether it is installed, launch it, or open
     * it in the store.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("banner")
    public String banner;
    /**
     * Must be a colour string that Color.parseColor accepts, like this default; a malformed value
     * throws in the views.
     */
    @SerializedName("background_cta")
    public String backgroundCTA = "#FFAD31";
    @SerializedName("color_cta")
    public String colorCTA = "#0F0F0F";
    /**
     * The views replace this with "Open" when the package in id is installed.
     */
    @SerializedName("text_cta")
    public String textCTA = "Download Now";

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public void setBackgroundCTA(String backgroundCTA) {
        this.backgroundCTA = backgroundCTA;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public void setColorCTA(String colorCTA) {
        this.colorCTA = colorCTA;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public void setTextCTA(String textCTA) {
        this.textCTA = textCTA;
    }

    /**
     * A shared instance with every field at its initial value, so active is false. getCamp returns
     * it for an empty place or empty stored data.
     */
    public static CPCampaignModel EMPTY = new CPCampaignModel();

    @Override
    public String toString() {
        // The label reads GalleryCampaign rather than the class name.
        return "GalleryCampaign{" +
                "place='" + place + '\'' +
                ", active=" + active +
                ", name='" + name + '\'' +
                ", des='" + des + '\'' +
                ", id='" + id + '\'' +
                ", icon='" + icon + '\'' +
                ", banner='" + banner + '\'' +
                ", backgroundCTA='" + backgroundCTA + '\'' +
                ", colorCTA='" + colorCTA + '\'' +
                ", textCTA='" + textCTA + '\'' +
                '}';
    }

}

/*
 * Provides a persistent per-install user id, country-tier checks and a fixed list of test device
 * ids. The tier checks take the country code from LocationHelper and a JSON config stored in
 * AdsConfigPreferences under anydownloader_country_tier. They parse that config with Gson into
 * CountryTierItem and look for the code in that tier's comma-separated list. AdUnit picks its
 * tiered ids from their results.
 */
package com.obroria.videodownloader.downloader.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.obroria.videodownloader.downloader.ads.config.AdsConfigPreferences;
import com.obroria.videodownloader.downloader.ads.config.CountryTierItem;
import com.obroria.videodownloader.downloader.ads.location.LocationHelper;
import com.obroria.videodownloader.downloader.app.MyApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdUtil {

    public static final String LINK_ADS_ERROR = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec";

    /**
     * Shared unseeded generator used to build user ids.
     */
    public static final Random random = new Random();

    /**
     * Returns the stored id. If none is stored, it builds one of 30 characters, each drawn from
     * the 62-character alphabet, and saves it, so later calls return the same value. Every call
     * also sets the id on Firebase Analytics, and any exception there is dropped so the id is
     * still returned.
     */
    public static String getUserID(Context context) {
        AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(context);
        String userID = preferences.getString("userID", "");
        if (TextUtils.isEmpty(userID)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 30; i++) {
                String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            userID = sb.toString();
            preferences.put("userID", userID);
        }
        try {
            FirebaseAnalytics.getInstance(context).setUserId(userID);
        } catch (Exception e) {
            //ignore
        }
        return userID;
    }

    /**
     * Compares the current country code, ignoring case, against countryTier1 after all spaces are
     * removed. Example: "US, GB" becomes "US,GB", which splits into US and GB, so the code "gb"
     * returns true. An entry without a comma is compared directly. A JsonSyntaxException, a null
     * parse result or an empty tier string all give false.
     */
    public static boolean isUserTier1() {
        try {
            String CountryCode = LocationHelper.INSTANCE.getCountryCode();
            //Kiểm tra xem country code đang có trong configs country của tier1
            String data = AdsConfigPreferences.getInstance(MyApp.instance).getString("anydownloader_country_tier", "");
            CountryTierItem item = new GsonBuilder().create().fromJson(data, CountryTierItem.class);
            if (item == null || item.countryTier1.isEmpty()) return false;

            if (!item.countryTier1.replace(" ", "").contains(",")) {
                if (item.countryTier1.replace(" ", "").trim().equalsIgnoreCase(CountryCode))
                    return true;
            } else {
                String[] listCountry1 = item.countryTier1.replace(" ", "").split(",");
                for (String countryCode : listCountry1) {
                    if (countryCode.trim().equalsIgnoreCase(CountryCode))
                        return true;
                }
            }
        } catch (JsonSyntaxException ignored) {
        }

        return false;
    }

    /**
     * Same steps as isUserTier1 but against countryTier2. AdUnit only calls this when isUserTier1
     * returned false.
     */
    public static boolean isUserTier2() {
        try {
            String CountryCode = LocationHelper.INSTANCE.getCountryCode();
            //Kiểm tra xem country code đang có trong configs country của tier2
            String data = AdsConfigPreferences.getInstance(MyApp.instance).getString("anydownloader_country_tier", "");
            CountryTierItem item = new GsonBuilder().create().fromJson(data, CountryTierItem.class);
            if (item == null || item.countryTier2.isEmpty()) return false;

            if (!item.countryTier2.replace(" ", "").contains(",")) {
                if (item.countryTier2.replace(" ", "").trim().equalsIgnoreCase(CountryCode))
                    return true;
            } else {
                String[] listCountry2 = item.countryTier2.replace(" ", "").split(",");
                for (String countryCode : listCountry2) {
                    if (countryCode.trim().equalsIgnoreCase(CountryCode))
                        return true;
                }
            }
        } catch (JsonSyntaxException ignored) {

        }
        return false;
    }

    /**
     * Builds a new list on each call through an anonymous ArrayList subclass with an instance
     * initializer, so each caller gets its own modifiable copy.
     */
    public static List<String> getTestDevices() {
        return new ArrayList<String>() {
            {
                add("732CEA02D900E92B143B3EA711F5FC46");
                add("3FC379FF7817FBF2D92D2A42439F9BDC");
                add("8842D5EC514DC663A26673C21FBA3932");

                add("52B8F8F9E9DEF0A5CF74D7D87FCB9B2D");

                add("9DE18C2CE6A31ACDDA80EE824E771E57");
                add("70CA93FA3EDB0312F16F7DFAFDAC6819");
                add("F7949436D852A5DB533695BC467849E3");
                add("2AC1D2E274752F0FBB283C3B9A0F60E2");
                add("0391F43BD3807EAEAF3281AA0951C3AC");
                add("586F4ED9355B62AD6B60CDD3BCDDE0C0");
                add("A128F6527BA2EA082D0666DAD16F4AC7");
                add("84417398FC68BC1C5526E7E993A58DAD");
                add("B93BB5570FBFFBDA784BDB364A721150");
            }
        };

    }
}

/*
 * Launches the language picker from the localization helper library and decides where the app goes
 * once a locale is chosen. createLanguageCampaignModel converts the app's "cp_language" campaign
 * into the library's model. startLanguage builds the language list, the ad data and that campaign,
 * sets static hooks on LocaleHelperActivity, and then starts it. What happens after the change
 * depends on whether the picker was opened from settings and on VIP status.
 */
package com.obroria.videodownloader.downloader.language;

import android.content.Context;
import android.content.Intent;

import com.obroria.videodownloader.downloader.ads.config.AdsConfigPreferences;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryItem;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager;
import com.obroria.videodownloader.downloader.ads.cp.CPCampaignConfig;
import com.obroria.videodownloader.downloader.ads.cp.CPCampaignModel;
import com.obroria.videodownloader.downloader.guide.GuideActivity;
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity;
import com.obroria.videodownloader.downloader.settings.SettingsActivity;
import com.obroria.videodownloader.downloader.splash.SplashActivity;
import com.obroria.videodownloader.downloader.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

public class SetupLanguage {

    /**
     * Copies the ten fields of the "cp_language" campaign, in constructor order, into the
     * library's campaign type. When it is called from startLanguage, any exception from the lookup
     * or the getters is caught by that method's try block.
     */
    public static LocaleHelperCPCampaignModel createLanguageCampaignModel() {
        CPCampaignModel cpCampaignModel = CPCampaignConfig.get().getCamp("cp_language");
        return new LocaleHelperCPCampaignModel(cpCampaignModel.getPlace(),
                cpCampaignModel.isActive(),
                cpCampaignModel.getName(),
                cpCampaignModel.getDes(),
                cpCampaignModel.getId(),
                cpCampaignModel.getIcon(),
                cpCampaignModel.getBanner(),
                cpCampaignModel.getBackgroundCTA(),
                cpCampaignModel.getColorCTA(),
                cpCampaignModel.getTextCTA());
    }

    /**
     * Precondition: when fromSettings is true, context must be a SettingsActivity, because the
     * change listener casts it to that type. A null context makes the method return without doing
     * anything.
     */
    public static void startLanguage(Context context, boolean fromSettings) {
        if (context == null) return;
        try {
            // Each Language pairs a locale code with the language's name written in that language.
            // Indonesian uses "in", the code that Java's Locale has long reported for it.
            ArrayList<Language> languages = new ArrayList<>();
            Collections.addAll(languages,
                    new Language("de", "Deutsch"),
                    new Language("en", "English"),
                    new Language("el", "Ελληνικά"),
                    new Language("es", "Español"),
                    new Language("fr", "Francais"),
                    new Language("hi", "हिन्दी, हिंदी"),
                    new Language("in", "Bahasa Indonesia"),
                    new Language("it", "Italiano"),
                    new Language("ja", "日本語"),
                    new Language("ko", "한국어"),
                    new Language("ms", "Bahasa Melayu"),
                    new Language("pt", "Português"),
                    new Language("pl", "Język polski, polszczyzna"),
                    new Language("ru", "Русский"),
                    new Language("sv", "Svenska"),
                    new Language("th", "ไทย"),
                    new Language("tr", "Türkçe"),
                    new Language("uk", "Українська"),
                    new Language("vi", "Tiếng Việt"));
            // The first argument is the negation of VIP status, so it is true only for users who
            // are not VIP.
            DataAds dataAds = new DataAds(!Utils.INSTANCE.isVip(),
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", languages, null);
            // Copies the eight settings of the "nt_language" placement into
            // LocaleHelperAdsInventoryItem, because the setter takes the library's type rather
            // than the app's AdsInventoryItem.
            AdsInventoryItem adsInventoryItem = AdsInventoryManager.get()
                    .getAdsPlacement("nt_language");
            dataAds.setAdsInventoryItem(new LocaleHelperAdsInventoryItem(
                    adsInventoryItem.getName(),
                    adsInventoryItem.getAn(),
                    adsInventoryItem.isActive(),
                    adsInventoryItem.getCap(),
                    adsInventoryItem.getWhen(),
                    adsInventoryItem.isEnableUnityAds(),
                    adsInventoryItem.getCountrySpecial(),
                    adsInventoryItem.getCapCountry()));
            dataAds.setCpCampaignModel(createLanguageCampaignModel());
            dataAds.setSource("anydownloader_language");
            // Both static hooks are assigned before start, so they are already set when the picker
            // runs. Because they are static, each call replaces the hooks left by the previous
            // call. The style string defaults to empty when no preference is stored.
            LocaleHelperActivity.styleNative = AdsConfigPreferences.getInstance(context)
                    .getString("anydownloader_style_native_ads_language", "");
            // From settings, this closes the settings screen and restarts at SplashActivity in a
            // new task, with earlier activities cleared. Otherwise, users who are not VIP go to
            // PurchaseActivity, flagged as opened from the language screen, and VIP users go to
            // GuideActivity, marked as not coming from settings.
            LocaleHelperActivity.localeChangeListener = () -> {
                if (fromSettings) {
                    ((SettingsActivity) context).finish();
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } else {
                    // VIP status is read when the listener fires, not when startLanguage ran.
                    if (!Utils.INSTANCE.isVip()) {
                        Intent intent = new Intent(context,
                                PurchaseActivity.class);
                        intent.putExtra("open_from_language", true);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context,
                                GuideActivity.class);
                        intent.putExtra("is_guide_come_from_setting", false);
                        context.startActivity(intent);
                    }
                }
            };
            LocaleHelperActivity.start(context, fromSettings, dataAds);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}

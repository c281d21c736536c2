/*
 * Stores a sale configuration JSON string in AdsConfigPreferences under one key, and reads it back
 * as a BillingItemModel. setData writes that key and getKeySale reads it. getKeySale parses the
 * stored text as a JSON array and returns its first element, falling back to
 * BillingItemModel.EMPTY. A single shared instance is reached through get().
 */
package com.obroria.videodownloader.downloader.purchase.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroria.videodownloader.downloader.ads.config.AdsConfigPreferences;
import com.obroria.videodownloader.downloader.app.MyApp;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

import java.util.List;

public class BillingConfig {
    public static volatile BillingConfig instance;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized BillingConfig get() {
        if (instance == null) {
            instance = new BillingConfig();
        }
        return instance;
    }

    public BillingItemModel getKeySale() {
        try {
            String s = AdsConfigPreferences.getInstance(MyApp.instance).getString("key_save_sale_config", "");
            // A missing or empty stored value gives the shared EMPTY model, not null.
            if (s == null || TextUtils.isEmpty(s)) return BillingItemModel.getEMPTY();
            // The token carries the full List<BillingItemModel> type, so Gson builds model objects
            // rather than untyped maps.
            List<BillingItemModel> convertData = new Gson().fromJson(s, new BillingItemListToken().getType());
            if (convertData == null || convertData.isEmpty()) return BillingItemModel.getEMPTY();
            // Only the first array element is used. For example, a stored value of
            // [{"saleTitle":"A"},{"saleTitle":"B"}] yields the model titled A.
            BillingItemModel bm = convertData.get(0);
            return bm == null ? BillingItemModel.getEMPTY() : bm;
        } catch (JsonSyntaxException e) {
            return BillingItemModel.getEMPTY();
        }
    }

    public void setData(String data) {
        try {
            LogUtil.m(data);
            // Empty input is ignored, so an earlier stored config is kept rather than cleared.
            if (TextUtils.isEmpty(data)) return;
            AdsConfigPreferences.getInstance(MyApp.instance).put("key_save_sale_config", data);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

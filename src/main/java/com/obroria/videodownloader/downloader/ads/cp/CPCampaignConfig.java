/*
 * Stores and looks up cross-promotion campaigns by their place name. setData parses a JSON array
 * of campaigns and writes each one, serialized back to JSON, into AdsConfigPreferences under its
 * place. getCamp reads that JSON for one place and rebuilds a CPCampaignModel, with a built-in
 * default used when nothing is stored. Both run through the one instance returned by get().
 */
package com.obroria.videodownloader.downloader.ads.cp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obroria.videodownloader.downloader.ads.config.AdsConfigPreferences;
import com.obroria.videodownloader.downloader.app.MyApp;
import com.obroria.videodownloader.downloader.app.util.LogUtil;
import com.obroria.videodownloader.downloader.utils.DeviceUtil;

import java.util.List;

public class CPCampaignConfig {
    public static volatile CPCampaignConfig self;

    public static synchronized CPCampaignConfig get() {
        if (self == null) {
            self = new CPCampaignConfig();
        }
        return self;
    }

    public CPCampaignModel getCamp(String place) {
        try {
            // An empty or null place returns EMPTY, whose active flag is false.
            if (TextUtils.isEmpty(place)) {
                return CPCampaignModel.EMPTY;
            }
            // The default given to getString is the result of DeviceUtil.decodeBase64 on a fixed
            // string. It applies only when nothing is stored for this place.
            String output = AdsConfigPreferences.getInstance(MyApp.instance).getString(place, (DeviceUtil.decodeBase64("eyJwbGFjZSI6ImNwX2hvbWUiLCJuYW1lIjoiUVIgJiBCYXJjb2RlIFNjYW5uZXIsIFdJRkkiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiVGhlIGZhc3Rlc3QgUVIgY29kZSBzY2FubmVyICYgYmFyY29kZSBzY2FubmVyLCBzY2FuIHByaWNlICYgV0lGSS4gSnVzdCBzaW1wbGUhIiwiaWQiOiJjb20uc2Nhbm5lcmFwcC5xcmNvZGUucXJtYWtlci5iYXJjb2RlcmVhZGVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vUUxtLWhSLXhidDEyS1VtTTQyUGo1bnhxQ2pCZDNaS2hmb05QdE5rU1lyUDNBRVQtbXpPNjlMbEtxX1A5TGd5NUVRPXcyNDAtaDQ4MC1ydyIsImJhbm5lciI6Imh0dHBzOi8vbGgzLmdvb2dsZXVzZXJjb250ZW50LmNvbS9NVnhmTEJHM3BYVUhKcUR6Y3c4amhFN3RPN1EzQVc0QWJPNmFmSjJJU3YxLUFZYjNDVU1oaDB1Vmx5TXB4YjRzWUtZIiwiYmFja2dyb3VuZF9jdGEiOiIjNzY3QUNCIiwiY29sb3JfY3RhIjoiI0ZGRkZGRiIsInRleHRfY3RhIjoiRG93bmxvYWQifQ==")));
            if (TextUtils.isEmpty(output)) {
                return CPCampaignModel.EMPTY;
            }
            // Malformed JSON throws in fromJson and lands in the catch, so callers get null rather
            // than EMPTY and must handle both.
            return new Gson().fromJson(output, CPCampaignModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setData(String responseOnline) {
        try {
            LogUtil.m(responseOnline);
            if (TextUtils.isEmpty(responseOnline)) {
                return;
            }
            // CampaignListType supplies the generic list type that Gson needs to build typed
            // elements rather than maps.
            List<CPCampaignModel> list = new Gson().fromJson(responseOnline, new CampaignListType().getType());
            if (list == null) {
                return;
            }

            // Each campaign overwrites whatever is stored under its place. Places not in the list
            // are not touched here.
            for (CPCampaignModel campaign : list) {
                try {
                    AdsConfigPreferences.getInstance(MyApp.instance).put(campaign.getPlace(),
                            new Gson().toJson(campaign));
                } catch (Exception e) {
                    // The wrapped exception goes to the outer catch, so one failing entry stops
                    // every entry after it from being stored.
                    throw new RuntimeException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

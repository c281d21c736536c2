/*
 * Wraps the app's consent information as a lazily created singleton. loadForm starts ads at once
 * when the device is offline. Otherwise it requests a consent info update and hands the outcome to
 * ConsentInfoListener and MultiRoleListener, which both receive the caller's
 * OnConsentDismissListener. canRequestAds and resetCMP read or clear the same consent state.
 */
package com.obroria.videodownloader.downloader.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.obroria.videodownloader.downloader.app.MyApp;
import com.obroria.videodownloader.downloader.app.util.LogUtil;
import com.obroria.videodownloader.downloader.utils.DeviceUtil;

import unnamed.ConsentInfoListener;
import unnamed.MultiRoleListener;

public class ConsentSDK {

    public static ConsentSDK instance;

    public ConsentRequestParameters requestParameters;

    public final ConsentInformation consentInformation;

    public Context context;

    public ConsentSDK(MyApp context) {

        LogUtil.m("NewConsentHelper", "Create NewConsentHelper");
        this.context = context;

        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(context)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("398C02BCA3D63457590B55A68F51DB38")
                .build();

        // Built once and reused for every update request. Users are not tagged as under the age of
        // consent.
        requestParameters = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. MyApp.instance must be
     * set before the first call.
     */
    public static synchronized ConsentSDK getInstance() {
        if (instance == null) {
            instance = new ConsentSDK(MyApp.instance);
        }
        return instance;
    }

    /**
     * Offline devices skip the consent request and go straight to onInitAds. That path calls the
     * listener directly, so dismissListener must not be null.
     */
    public void loadForm(Activity activity, final OnConsentDismissListener dismissListener) {
        if (!DeviceUtil.isConnected(activity)) {
            dismissListener.onInitAds();
            return;
        }
        consentInformation.requestConsentInfoUpdate(
                activity,
                requestParameters,
                new ConsentInfoListener(this,activity, dismissListener),
                new MultiRoleListener(dismissListener)
        );
    }


    /**
     * Clears the stored consent state and shows a short toast using the stored application
     * context.
     */
    public void resetCMP() {
        consentInformation.reset();
        Toast.makeText(context, "Reset CMP", Toast.LENGTH_SHORT).show();
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * When the form is closed, ConsentFormDismissListener calls onDialogConsentDismiss first and
     * onInitAds after it.
     */
    public interface OnConsentDismissListener {
        void onDialogConsentDismiss(FormError formError);

        void onInitAds();
    }
}

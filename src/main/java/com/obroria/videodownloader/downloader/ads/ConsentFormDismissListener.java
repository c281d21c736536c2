/*
 * Adapts the consent form's dismissal callback to ConsentSDK.OnConsentDismissListener. It reports
 * the form error first and then asks the listener to start ads.
 */
package com.obroria.videodownloader.downloader.ads;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentSDK.OnConsentDismissListener dismissListener;

    public ConsentFormDismissListener(ConsentSDK.OnConsentDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * formError may be null. With a null listener the dismissal is ignored and ads are not started
     * from here.
     */
    @Override
    public final void onConsentFormDismissed(@Nullable FormError formError) {
        if (dismissListener != null) {
            dismissListener.onDialogConsentDismiss(formError);
            dismissListener.onInitAds();
            LogUtil.m("NewConsentHelper", "onConsentFormDismissedccccc ");
        }
    }
}

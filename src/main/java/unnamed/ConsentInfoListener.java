package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.obroria.videodownloader.downloader.ads.ConsentFormDismissListener;
import com.obroria.videodownloader.downloader.ads.ConsentSDK;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

/**
 * Success twin of MultiRoleListener: once the consent info is updated, the form is shown if the
 * user still has to answer, and its dismissal goes on to the ads.
 */
public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentSDK consentSDK;
    public final Activity activity;
    public final ConsentSDK.OnConsentDismissListener dismissListener;

    public ConsentInfoListener(ConsentSDK consentSDK, Activity activity, ConsentSDK.OnConsentDismissListener dismissListener) {
        this.consentSDK = consentSDK;
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        LogUtil.m("NewConsentHelper", "onConsentInfoUpdateSuccess");
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(dismissListener));
    }
}

/*
 * Handles a failed consent-information update by logging the form error and still letting ad setup
 * go ahead.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.obroria.videodownloader.downloader.ads.ConsentSDK;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

/**
 * The payload is the consent dismiss listener; another type fails the cast.
 */
public final class MultiRoleListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object payload;

    public MultiRoleListener(Object obj) {
        this.payload = obj;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ConsentSDK.OnConsentDismissListener onConsentDismissListener = (ConsentSDK.OnConsentDismissListener) this.payload;
        // formError must not be null, since its message is read before the payload check.
        LogUtil.m("NewConsentHelper", "onConsentInfoUpdateFailure: " + formError.getMessage());
        // A null payload only logs. A non-null payload gets onInitAds even though the update
        // failed, so ad setup does not wait on consent information.
        if (onConsentDismissListener != null) {
            onConsentDismissListener.onInitAds();
        }
    }
}

/*
 * Reacts to the outcome of showing an ad inside the exit dialog. A failure starts loading a large
 * native ad into the dialog's native layout, with a load listener bound to the same dialog.
 * Completion hides the dialog's native ad view.
 */
package unnamed;

import com.obroria.videodownloader.downloader.ads.exitapp.ExitAdDialog;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;
import com.obroria.videodownloader.downloader.ads.pangleads.PNativeAd;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

public final class ExitAdListener implements ShowAdsListener {
    public final ExitAdDialog dialog;

    public ExitAdListener(ExitAdDialog exitAdDialog) {
        this.dialog = exitAdDialog;
    }

    @Override // com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        // Logged for every outcome code, not only for failures.
        LogUtil.m("=== load exit applovin onAdFailedToLoad " + codeType);
        if (codeType == ShowAdsListener.CodeType.FAIL) {
            ExitAdDialog exitAdDialog = this.dialog;
            exitAdDialog.getClass();
            // Falls back to a Pangle native ad when the first ad failed.
            PNativeAd.get().getPlace("YOUR_PANGLE_PLACEMENT_ID").loadAdNativeLarge(exitAdDialog.layoutNativeExit, new ExitNativeAdLoadListener(exitAdDialog));
            return;
        }
        // Codes other than FAIL and COMPLETED leave the dialog unchanged.
        if (codeType == ShowAdsListener.CodeType.COMPLETED) {
            // 8 is View.GONE, so the view also stops taking layout space.
            this.dialog.nativeAdView.setVisibility(8);
        }
    }
}

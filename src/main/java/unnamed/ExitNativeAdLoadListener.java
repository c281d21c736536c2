package unnamed;

import android.view.View;

import com.obroria.videodownloader.downloader.ads.exitapp.ExitAdDialog;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;

/** The exit dialog's Pangle native, its last fallback: once shown, the AdMob view makes room. */
public final class ExitNativeAdLoadListener implements ShowAdsListener {
    public final ExitAdDialog dialog;

    public ExitNativeAdLoadListener(ExitAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        if (codeType == ShowAdsListener.CodeType.COMPLETED) {
            dialog.nativeAdView.setVisibility(View.GONE);
        }
    }
}

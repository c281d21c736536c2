package unnamed;

import android.app.Activity;

import com.obroria.channel.admob.AdMobNativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.videodownloader.downloader.ads.exitapp.ExitAdDialog;

/**
 * The exit dialog's AdMob native: once it loads the dialog may show; when it fails, the AppLovin
 * large native is loaded into the dialog instead.
 */
public final class ExitNativeAdListener extends NativeAdListener<AdMobNativeAd> {
    public final ExitAdDialog dialog;

    public ExitNativeAdListener(ExitAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(AdMobNativeAd ad) {
        dialog.readyToShow = true;
    }

    @Override
    public void onAdFailedToLoad(AdMobNativeAd ad, String errorMessage, int errorCode) {
        dialog.nativeExitLarge.load((Activity) dialog.context, dialog.layoutNativeExit, new ExitAdListener(dialog));
    }
}

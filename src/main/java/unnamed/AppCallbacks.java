/*
 * Bundles unrelated static helpers with an ad-initialization callback. The helpers build a
 * StringBuilder from one char, fill a map with four name-to-code pairs, and assemble a billing
 * result from a response code and a debug message. When initialization succeeds, the callback
 * starts the splash screen's ad loading.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.obroria.videodownloader.downloader.ads.pangleads.Pangle;
import com.obroria.videodownloader.downloader.splash.SplashActivity;

import java.util.HashMap;

public final class AppCallbacks implements Pangle.InitListener {
    public static StringBuilder charToBuilder(char c) {
        return new StringBuilder().append(c);
    }

    public static void putCodes(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        // The int codes are autoboxed, and a repeated key keeps the later code.
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    public static BillingResult buildBillingResult(int i, String str) {
        BillingResult.Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setResponseCode(i);
        newBuilder.setDebugMessage(str);
        return newBuilder.build();
    }

    @Override // com.obroria.videodownloader.downloader.ads.pangleads.Pangle.InitListener
    public final void onInitSuccess() {
        SplashActivity.loadPangleAds();
    }
}

/*
 * Builds the show-ad configuration from a rewarded interstitial config builder by calling its
 * build_2 method.
 */
package unnamed;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedInterstitialAd;

public final class RewardedAdConfigHelper {
    public static FullScreenAd.ShowAdConfig buildShowAdConfig(
            RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder configBuilder) {
        return configBuilder.build_2();
    }
}

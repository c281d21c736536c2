/*
 * Static helpers that return the show-config and load-config builders from a
 * RewardedInterstitialAdApi, as direct calls that add no configuration of their own.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public final class RewardedAdConfigs {
    public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedInterstitialAdApi adApi) {
        return adApi.buildShowAdConfig_2();
    }

    public static Ad.LoadConfigBuilder buildLoadConfig(RewardedInterstitialAdApi adApi) {
        return adApi.buildLoadAdConfig_2();
    }
}

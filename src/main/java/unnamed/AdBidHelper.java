/*
 * Static helpers for an interstitial ad's load config: setBid passes a bid string to the builder's
 * withBid, and buildLoadConfig turns the builder into the final Ad.LoadAdConfig.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class AdBidHelper {
    public static Ad.LoadConfigBuilder setBid(InterstitialAd.InterstitialAdLoadConfigBuilder builder, String bid) {
        return builder.withBid(bid);
    }

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig buildLoadConfig(InterstitialAd.InterstitialAdLoadConfigBuilder builder) {
        return builder.build();
    }
}

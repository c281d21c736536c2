/*
 * Holds two deprecated static hooks that take a rewarded interstitial listener and do nothing with
 * it.
 */
package unnamed;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public final class RewardedInterstitialNoOps {

    @Deprecated
    public static void onAdDisplayedNoop(MaxRewardedInterstitialAdapterListener listener) {
        // NO-OP
    }

    @Deprecated
    public static void onAdHiddenNoop(MaxRewardedInterstitialAdapterListener listener) {
        // NO-OP
    }
}

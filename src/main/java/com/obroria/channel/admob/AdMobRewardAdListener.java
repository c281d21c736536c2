package com.obroria.channel.admob;

import com.obroria.channelmanager.reward.RewardAdListener;

/**
 * The listener an AdMobRewardAd uses when none was set: it ignores every event.
 */
public class AdMobRewardAdListener extends RewardAdListener<AdMobRewardAd> {
}

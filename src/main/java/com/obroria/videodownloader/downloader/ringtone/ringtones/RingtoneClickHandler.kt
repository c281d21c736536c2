/*
 * Handles a tap on a ringtone by running AdUtils.showAdsInter, then logging a click event and
 * opening the ringtone detail screen with the tapped ringtone in a bundle.
 */
package com.obroria.videodownloader.downloader.ringtone.ringtones

import android.os.Bundle
import android.view.View
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.api.response.ringtone.Ringtone
import com.obroria.videodownloader.downloader.event.FireBaseLogEvents
import com.obroria.videodownloader.downloader.utils.AdUtils

class RingtoneClickHandler(private val fragment: RingtonesFragment) :
    (Ringtone, View) -> Unit {
    override fun invoke(ringtone: Ringtone, view: View) {
        // Returns without doing anything when the fragment is detached, because the ad call needs
        // an activity.
        val activity = fragment.activity ?: return
        AdUtils.showAdsInter(
            AdInterstitial.PlacementLoad.Home,
            "it_wallpaper",
            activity,
            fragment.binding.viewLoadingAds.viewLoading
        ) {
            // Runs only when showAdsInter invokes this callback.
            FireBaseLogEvents.getInstance().log("RINGTONE_CLICK_DETAIL")
            val bundle = Bundle().apply {
                putSerializable("key_ringtone", ringtone)
            }
            fragment.replaceFragment(R.id.ringtoneFragment, bundle)
        }
    }
}

/*
 * Builds a sound URL from MTCore.docf(), the view model's category id and the item's path, then
 * asks the fragment to play it.
 */
package com.obroria.videodownloader.downloader.ringtone.ringtones

import com.obroria.videodownloader.downloader.core.MTCore

class RingtonePlayAction(private val fragment: RingtonesFragment) :
    (Int, String, Boolean) -> Unit {
    override fun invoke(position: Int, url: String, isPlaying: Boolean) {
        val urlSound = MTCore.docf() + fragment.mViewModel.idCategory + "/" + url
        fragment.playAudio(position, urlSound, isPlaying)
    }
}

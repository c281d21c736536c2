/*
 * Hands a Boolean result to the fragment's activity UI thread as a RingtoneResultRunnable, skipped
 * when no activity is attached.
 */
package com.obroria.videodownloader.downloader.ringtone.ringtone

import unnamed.RingtoneResultRunnable

class RingtoneResultCallback(private val fragment: RingtoneFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.activity?.runOnUiThread(RingtoneResultRunnable(p1, fragment))
    }
}

/*
 * Back handler for PlayerActivity that adds one to a stored back-press count, sets the shared
 * isBackPress flag, then finishes the activity.
 */
package com.obroria.videodownloader.downloader.downloaded

import androidx.activity.OnBackPressedCallback

import com.obroria.videodownloader.downloader.app.util.Prefs

class PlayerBackPressedCallback(private val activity: PlayerActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The count reads 0 when the key is unset, so the first press stores 1.
        val countOfBackPressInActivity = Prefs.preferences.getInt("time_play_activity_back", 0)
        Prefs.set("time_play_activity_back", countOfBackPressInActivity + 1)
        PlayerActivity.Companion.isBackPress = true
        activity.finish()
    }
}

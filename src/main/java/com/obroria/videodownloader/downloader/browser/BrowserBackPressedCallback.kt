/*
 * Decides what back does on the browser screen, in priority order: close an open bookmark drawer,
 * handle back on the home layout, step back through web history, or go to the home browser.
 */
package com.obroria.videodownloader.downloader.browser

import android.view.View

import androidx.activity.OnBackPressedCallback

import com.obroria.videodownloader.downloader.app.util.LogUtil
import com.obroria.videodownloader.downloader.core.Cpc
import com.obroria.videodownloader.downloader.core.MTCore
import com.obroria.videodownloader.downloader.utils.Utils

internal class BrowserBackPressedCallback(private val fragment: BrowserFragment) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Close the bookmark drawer if it is open
        with (fragment.binding) {
            if (drawerLayout.isDrawerOpen(bookmarkDrawer)) {
                drawerLayout.closeDrawer(bookmarkDrawer)
                return
            }
        }

        val layoutHome: View = fragment.binding.layoutHome
        if (layoutHome.visibility == View.VISIBLE) {
            if (Utils.isVip()) {
                fragment.showMessageBackPress()
            } else {
                // Non-VIP users see the back-press message only when no exit-ad dialog exists or
                // that dialog is not showing exit ads; otherwise only the flag is logged.
                if (fragment.exitAdDialog == null || !fragment.exitAdDialog!!.isShowExitAds) {
                    fragment.showMessageBackPress()
                } else {
                    LogUtil.t(fragment.exitAdDialog?.isShowExitAds.toString())
                }
            }
        } else {
            // If any of these checks fails, including when the WebView has no history to go back
            // to, the user is sent to the home browser instead.
            if (fragment.binding.mainWebView.canGoBack() && Cpc.kp() && MTCore.isn()) {
                fragment.binding.progressBar3.visibility = View.VISIBLE
                fragment.binding.mainWebView.goBack()
            } else {
                fragment.goToHomeBrowser()
            }
        }
    }
}

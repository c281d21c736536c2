/*
 * Function object that, when invoked, makes the browser fragment switch to the download history
 * destination.
 */
package com.obroria.videodownloader.downloader.browser

import com.obroria.videodownloader.downloader.R

internal class OpenDownloadHistoryLambda(private val fragment: BrowserFragment) : () -> Unit {
    override fun invoke() {
        fragment.replaceFragment(R.id.downloadHistoryFragment)
    }
}

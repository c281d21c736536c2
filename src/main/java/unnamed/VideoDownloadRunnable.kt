package unnamed

import com.obroria.videodownloader.downloader.browser.BrowserFragment

/**
 * Runs the browser page's posted action. The types 0 to 5 ran library internals (AppLovin, the
 * double-tap player, the m3u8 task) and are left out.
 */
class VideoDownloadRunnable(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            else -> BrowserFragment.runPosted(target as BrowserFragment)
        }
    }
}

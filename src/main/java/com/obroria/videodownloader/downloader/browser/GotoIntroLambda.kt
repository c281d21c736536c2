/*
 * Function object that calls gotoIntro on the browser fragment when it is invoked.
 */
package com.obroria.videodownloader.downloader.browser

internal class GotoIntroLambda(private val fragment: BrowserFragment) : () -> Unit {
    override fun invoke() = fragment.gotoIntro()
}

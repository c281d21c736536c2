/*
 * Wraps a WallpapersFragment as a no-argument function that starts the fragment's postponed enter
 * transition when called.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpapers

import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PostponedTransitionStarter(val fragment: WallpapersFragment<*, *>): () -> Unit {
    override fun invoke() {
        fragment.startPostponedEnterTransition()
    }

}

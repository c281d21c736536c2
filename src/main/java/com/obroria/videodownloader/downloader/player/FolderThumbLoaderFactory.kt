/*
 * A no-argument function object that creates a FolderThumbLoader from the context of the image
 * view it holds.
 */
package com.obroria.videodownloader.downloader.player

import com.google.android.material.imageview.ShapeableImageView
import com.obroria.videodownloader.downloader.allvideo.FolderThumbLoader

class FolderThumbLoaderFactory(private val view: ShapeableImageView): ()-> FolderThumbLoader{
    override fun invoke(): FolderThumbLoader {
        // Each call builds a new loader; none is cached.
        return FolderThumbLoader(view.context)
    }
}

/*
 * Runs one of two UI updates: kind 3 loads a folder thumbnail for a path into an image view, and
 * every other kind fills the private folder screen with its video list.
 */
package unnamed

import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import com.obroria.videodownloader.downloader.allvideo.FolderThumbLoader
import com.obroria.videodownloader.downloader.model.video.Video
import com.obroria.videodownloader.downloader.player.FolderThumbLoaderFactory
import com.obroria.videodownloader.downloader.privatefolder.privatefolder.PrivateFolderFragment

class HiddenVideosSetter(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
  override fun run() {
    when (kind) {
        3 -> {
            val path = target as String
            val imageView = argument as ShapeableImageView
            (lazy(FolderThumbLoaderFactory(imageView)).value as FolderThumbLoader)
                .DisplayImage(path, imageView, null)
        }

        // videos
        else -> {
            val objs = target as PrivateFolderFragment
            val ls = argument as List<*>?
            objs.binding.viewLoading.setVisibility(View.GONE)
            // The list must not be null; an empty list shows the empty view, otherwise the empty
            // view is hidden and the adapter, if present, gets the videos.
            if (ls!!.isEmpty()) {
                objs.binding.viewEmpty.setVisibility(View.VISIBLE)
            } else {
                objs.binding.viewEmpty.setVisibility(View.GONE)
                if (objs.videoAdapter != null) objs.videoAdapter!!.setData(ls as ArrayList<Video>)
            }
        }
    }
  }

}

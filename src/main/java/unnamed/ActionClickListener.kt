package unnamed

import android.view.View
import com.obroria.videodownloader.downloader.app.util.MyConstantKt
import com.obroria.videodownloader.downloader.browser.BrowserFragment
import com.obroria.videodownloader.downloader.dialog.playlist.PlaylistDialog
import com.obroria.videodownloader.downloader.downloaded.VideosFragment
import com.obroria.videodownloader.downloader.utils.Utils
import com.obroria.videodownloader.downloader.wallpaper.dialaog.SetAsWallpaperDialog

/**
 * Each kind expects one target type, and a mismatched target makes the cast throw
 * ClassCastException. Negative kinds, and kinds 6 and above, all dismiss the wallpaper dialog, so
 * a new handler needs a new number below that.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kinds 0, 1 and 5 went to members that no longer exist (an AppLovin internal, the
            // design system's DatePickerDialog, MainActivity's private update snackbar action);
            // they now do nothing.
            0, 1, 5 -> {
            }
            2 -> {
                // The Vimeo shortcut of the browser home.
                (target as BrowserFragment).openShortCut(
                    MyConstantKt.LINK_VIMEO, Utils.getReferer(MyConstantKt.LINK_VIMEO)
                )
            }
            3 -> {
                (target as PlaylistDialog).dismiss()
            }
            4 -> {
                (target as VideosFragment<*, *>).actionIvPrivateFolderClick()
            }
            else -> {
                (target as SetAsWallpaperDialog).dismiss()
            }
        }
    }
}

package unnamed

import android.view.View
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.obroria.designsystem.view.dialog.DatePickerDialog
import com.obroria.videodownloader.downloader.browser.BrowserFragment
import com.obroria.videodownloader.downloader.dialog.playlist.PlaylistDialog
import com.obroria.videodownloader.downloader.downloaded.VideosFragment
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.wallpaper.dialaog.SetAsWallpaperDialog

/**
 * Each kind expects one target type, and a mismatched target makes the cast throw
 * ClassCastException. Negative kinds, and kinds 6 and above, all dismiss the wallpaper dialog, so
 * a new handler needs a new number below that.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                a_2.ooooooo(target as a_2, view)
            }
            1 -> {
                DatePickerDialog.onButtonClick(target as DatePickerDialog, view)
            }
            2 -> {
                BrowserFragment.onVimeoClick(target as BrowserFragment, view)
            }
            3 -> {
                PlaylistDialog.onCloseClicked(target as PlaylistDialog, view)
            }
            4 -> {
                VideosFragment.clickPrivateFolder(target as VideosFragment, view)
            }
            5 -> {
                MainActivity.onSnackbarActionClicked(target as MainActivity, view)
            }
            else -> {
                (target as SetAsWallpaperDialog).dismiss()
            }
        }
    }
}

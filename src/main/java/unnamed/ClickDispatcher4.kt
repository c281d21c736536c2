package unnamed

import android.view.View
import com.obroria.designsystem.view.forminput.WellPickerIconWithLabel
import com.obroria.videodownloader.downloader.media.MediaFragment
import com.obroria.videodownloader.downloader.privatefolder.dialog.FilePrivateDialog
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity
import com.obroria.videodownloader.downloader.wallpaper.wallpaper.WallpaperPagerFragment

/**
 * target must match the type clickId expects, or onClick throws ClassCastException. Any id outside
 * 0..3 goes to WallpaperPagerFragment.
 */
class ClickDispatcher4(private val target: Any, private val clickId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickId) {
            // Nothing happens when no listener is set.
            0 -> (target as WellPickerIconWithLabel).onListenerClick?.onClick()

            1 -> MediaFragment.onPrivateFolderClick(target as MediaFragment, view)

            2 -> (target as FilePrivateDialog).dismiss()

            3 -> PurchaseActivity.openPolicy(target as PurchaseActivity, view)

            else -> WallpaperPagerFragment.handleClick(target as WallpaperPagerFragment, view)
        }
    }
}

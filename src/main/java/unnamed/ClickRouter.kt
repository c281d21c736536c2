/*
 * Routes a click to one of five actions chosen by kind, casting target to the type that action
 * needs. A target of the wrong type for its kind only throws ClassCastException when the view is
 * clicked.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.obroria.videodownloader.downloader.media.MediaFragment
import com.obroria.videodownloader.downloader.privatefolder.password.PasswordFragment
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity
import com.obroria.videodownloader.downloader.wallpaper.wallpaper.WallpaperPagerFragment
import kotlin.jvm.internal.Ref

class ClickRouter(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The ref is read at click time, so a dialog stored after this listener was created is
            // still dismissed, and a null element does nothing.
            0 -> ((target as Ref.ObjectRef<*>).element as Dialog?)?.dismiss()
            1 -> MediaFragment.onRemoveToolbarClick(target as MediaFragment, view)
            2 -> (target as PasswordFragment).onBack()
            3 -> (target as PurchaseActivity).onBackPressed()
            else -> WallpaperPagerFragment.callSetupClickListenerLambda6(target as WallpaperPagerFragment, view)
        }
    }
}

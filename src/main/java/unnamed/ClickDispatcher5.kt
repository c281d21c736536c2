/*
 * Routes a view click to a handler chosen by kind. Kind 0 passes target and the view to OOooooo on
 * a_2, kinds 1 to 4 call a static click method on the dialog, fragment or activity given as
 * target, and any other kind, negative ones included, goes to the wallpaper dialog branch. target
 * is cast only at click time, so a kind paired with the wrong target type fails with
 * ClassCastException on the first click.
 */
package unnamed

import android.view.View
import com.obroria.videodownloader.downloader.dialog.videoFound.BaseVideoFoundDialog
import com.obroria.videodownloader.downloader.downloaded.VideosFragment
import com.obroria.videodownloader.downloader.policy.copyrightringtone.CopyrightRingtoneFragment
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity
import com.obroria.videodownloader.downloader.wallpaper.dialaog.SetAsWallpaperDialog

/**
 * Click listener that dispatches to one of several handlers, selected by [kind].
 */
internal class ClickDispatcher5(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.OOooooo(
                target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                view
            )
            1 -> BaseVideoFoundDialog.onCloseClicked(target as BaseVideoFoundDialog, view)
            2 -> VideosFragment.clickApplyPrivateFolder(target as VideosFragment, view)
            3 -> CopyrightRingtoneFragment.onBackClick(target as CopyrightRingtoneFragment, view)
            4 -> PurchaseActivity.subscribeMonth(target as PurchaseActivity, view)
            else -> {
                val dialog = target as SetAsWallpaperDialog
                // The dialog is dismissed before actionSetAsHomeScreen runs.
                dialog.dismiss()
                dialog.actionSetAsHomeScreen.invoke()
            }
        }
    }
}

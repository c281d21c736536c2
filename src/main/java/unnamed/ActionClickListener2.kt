package unnamed

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.lib.crossexchange.fragment.OtherFragment
import com.obroria.videodownloader.downloader.app.base.BaseActivity1
import com.obroria.videodownloader.downloader.browser.BrowserFragment
import com.obroria.videodownloader.downloader.dialog.DeniedPermissionDialog
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.guide.GuideActivity

class ActionClickListener2(
  val target: Any?,
  val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 0 to 5 are mapped; any other value treats target as a GuideActivity.
        when (kind) {
            // target must be the NavDirections to navigate with.
            0 -> Navigation.Ooooooo(target as NavDirections, v)
            1 -> OtherFragment.onViewClick(target as OtherFragment, v)
            2 -> BaseActivity1.onViewClick(target as BaseActivity1, v)
            3 -> BrowserFragment.onViewClick(target as BrowserFragment, v)
            // This branch ignores the clicked view and only dismisses.
            4 -> (target as DeniedPermissionDialog).dismiss()
            5 -> PlayerActivity.onViewClick(target as PlayerActivity, v)
            else -> GuideActivity.onViewClick(target as GuideActivity, v)
        }
    }

}

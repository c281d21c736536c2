package unnamed

import android.content.Intent
import android.view.View
import com.lib.crossexchange.fragment.OtherFragment
import com.obroria.videodownloader.downloader.app.base.BaseActivity1
import com.obroria.videodownloader.downloader.dialog.DeniedPermissionDialog
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity

class ActionClickListener2(
  val target: Any?,
  val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 1, 2 and 4 are mapped. The others went to a Navigation internal (0) or to a
        // click of BrowserFragment (3), PlayerActivity (5) or GuideActivity (any other value)
        // that names no member left in those classes; they now do nothing.
        when (kind) {
            // The reload button of the cross-exchange tab.
            1 -> (target as OtherFragment).crossExchangeActivity?.loadDataAgain()
            // The downloaded-video snackbar: the player opens at the first of all videos.
            2 -> {
                val activity = target as BaseActivity1<*, *>
                PlayerActivity.position = 0
                activity.startActivity(Intent(activity, PlayerActivity::class.java).putExtra("class", "AllVideos"))
            }
            // This branch ignores the clicked view and only dismisses.
            4 -> (target as DeniedPermissionDialog).dismiss()
        }
    }

}

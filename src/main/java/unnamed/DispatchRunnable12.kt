package unnamed

import android.widget.Toast

import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.utils.DeviceUtil
import com.obroria.videodownloader.downloader.wallpaper.wallpaper.WallpaperViewModel

/**
 * Reports a failed wallpaper download; target must be the WallpaperViewModel, or run throws
 * ClassCastException.
 */
class DispatchRunnable12(val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            else -> {
                // Shows try_again when typeWallpaper is set. Otherwise it shows download_failed,
                // and appends notification_send_email_fail when DeviceUtil.isConnected is false.
                val viewModel = this.target as WallpaperViewModel
                if (viewModel.typeWallpaper != null) {
                    Toast.makeText(
                        MyApp.getInstance(),
                        MyApp.getInstance().getString(R.string.try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (DeviceUtil.isConnected(
                            MyApp.getInstance()
                        )
                    ) {
                        Toast.makeText(
                            MyApp.getInstance(),
                            MyApp.getInstance().getString(R.string.download_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            MyApp.getInstance(),
                            MyApp.getInstance()
                                .getString(R.string.download_failed) + ", " + MyApp.getInstance()
                                .getString(R.string.notification_send_email_fail),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}

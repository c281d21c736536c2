/*
 * Shows one of three short toasts after a download fails. The view model's type field and the
 * device's connection are read only when the runnable runs, not when it is built. The target is
 * held untyped and cast again on each run.
 */
package unnamed

import android.widget.Toast

import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.ringtone.ringtone.RingtoneViewModel
import com.obroria.videodownloader.downloader.utils.DeviceUtil
import com.obroria.videodownloader.downloader.wallpaper.wallpaper.WallpaperViewModel

/**
 * Reports a failed download: kind 4 a ringtone's (target the RingtoneViewModel), any other kind a
 * wallpaper's (target the WallpaperViewModel); a mismatched target makes run throw
 * ClassCastException.
 */
class DownloadFailedToastRunnable(val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        // The when has only an else branch, so kind matters only for the cast below. For example,
        // kind 4 reads the RingtoneViewModel, while 3 or 5 read the WallpaperViewModel.
        when (this.kind) {
            else -> {
                // Shows try_again when typeRingtone/typeWallpaper is set. Otherwise it shows
                // download_failed, and appends notification_send_email_fail when
                // DeviceUtil.isConnected is false.
                val typeSet = if (this.kind == 4) (this.target as RingtoneViewModel).typeRingtone != null
                else (this.target as WallpaperViewModel).typeWallpaper != null
                // Only the null check decides here: any non-null type, whatever its value, gives
                // try_again and skips the connection check.
                if (typeSet) {
                    // The application instance supplies both the context and the strings, so the
                    // toast needs no activity to still be alive.
                    Toast.makeText(
                        MyApp.getInstance(),
                        MyApp.getInstance().getString(R.string.try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Connectivity is checked at run time, so a connection lost after posting
                    // still adds the second message.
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

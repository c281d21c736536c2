package unnamed

import android.widget.Toast

import androidx.room.MultiInstanceInvalidationClient

import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSession
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.utils.DeviceUtil
import com.obroria.videodownloader.downloader.wallpaper.wallpaper.WallpaperViewModel

/**
 * kind selects the action. target must have the type that kind casts to, or run throws
 * ClassCastException. Any kind above 7 takes the else branch.
 */
class DispatchRunnable12(val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> MultiInstanceInvalidationClient.ooooooo(this.target as MultiInstanceInvalidationClient)
            1 -> com.applovin.impl.adview.a_2.OooOooo(this.target as com.applovin.impl.adview.a_2)
            2 -> com.applovin.impl.bm.Ooooooo(this.target as com.applovin.impl.bm)
            3 -> MessagingServiceImpl.ooooooo(this.target as AppLovinCommunicatorMessage)
            4 -> com.applovin.impl.v9.oOoOooo(this.target as com.applovin.impl.v9)
            5 -> {
                val session: DefaultDrmSessionManager.b_2 = this.target as DefaultDrmSessionManager.b_2
                // Once session.oOooooo is set this branch is skipped, so the release and removal
                // happen at most once per session.
                if (!session.oOooooo) {
                    val drmSession: DrmSession? = session.Ooooooo
                    // With a null Ooooooo, the session is still removed and flagged.
                    if (drmSession != null) {
                        drmSession.release(session.ooooooo)
                    }
                    session.`this$0`.ooOOooo.remove(session)
                    session.oOooooo = true
                }
            }
            6 -> com.inmobi.media.j1.c(this.target as com.inmobi.media.j1)
            7 -> DownloadedAdapter.invokeCallback(this.target as () -> Unit)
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

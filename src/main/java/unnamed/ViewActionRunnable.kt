/*
 * Performs one posted action chosen by kind and casts target to that action's type only when run,
 * so a kind paired with the wrong target fails with ClassCastException at execution. Kind 0
 * collapses a toolbar's action view, kind 4 calls oooOooo(2) on target, and kind 8 refreshes an
 * audio player's progress bar. Any kind above 8, or below 0, scrolls a RecyclerView layout manager
 * through WallpapersFragment.
 */
package unnamed

import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.obroria.videodownloader.downloader.ringtone.player.AudioPlayer
import com.obroria.videodownloader.downloader.wallpaper.wallpapers.WallpapersFragment

/**
 * Runs one of several posted view actions, selected by [kind].
 */
internal class ViewActionRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as Toolbar).collapseActionView()
            1 -> com.applovin.impl.v9.ooOOooo(target as com.applovin.impl.v9)
            2 -> com.applovin.impl.x9.oOoOooo(target as com.applovin.impl.x9)
            3 -> MaxNativeAdView.Ooooooo(target as MaxNativeAdView)
            4 -> (target as com.google.android.exoplayer2.ui.a_2).oooOooo(2)
            5 -> com.inmobi.media.j1.b(target as com.inmobi.media.j1)
            6 -> com.inmobi.media.ub.e(target as Context)
            7 -> com.inmobi.media.z2.b(target as com.inmobi.media.z1)
            8 -> (target as AudioPlayer).updateProgressBar()
            else -> WallpapersFragment.scrollToManagerPosition(target as RecyclerView.LayoutManager)
        }
    }
}

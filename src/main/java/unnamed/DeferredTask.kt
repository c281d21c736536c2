/*
 * Carries one deferred action chosen by kind and casts target and argument to that action's types
 * only when run. Kinds 0 to 3 forward to a database, a player message, a controller and a download
 * manager. Any other kind reads target as a Boolean result and argument as a RingtoneFragment. On
 * success it applies the fragment's pending ringtone type and path.
 */
package unnamed

import android.content.Context
import androidx.room.QueryInterceptorDatabase
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.util.Log
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.model.VideoTaskItem
import com.obroria.videodownloader.downloader.ringtone.ringtone.RingtoneFragment
import com.obroria.videodownloader.downloader.ringtone.ringtone.RingtoneViewModel
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * Runs one of several deferred actions, selected by [kind].
 */
internal class DeferredTask(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> QueryInterceptorDatabase.oooOooo(target as QueryInterceptorDatabase, argument as String)
            1 -> {
                try {
                    ExoPlayerImplInternal.Ooooooo(argument as PlayerMessage)
                } catch (e: ExoPlaybackException) {
                    // A playback exception from delivering the message is logged, then rethrown
                    // wrapped in RuntimeException, so it propagates out of run on whichever thread
                    // executes this task.
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            @Suppress("UNCHECKED_CAST")
            2 -> com.inmobi.ads.controllers.e.OooOooo(
                target as com.inmobi.ads.controllers.e,
                argument as Map<String, String>
            )
            3 -> (target as VideoDownloadManager).Ooooooo.deleteDownloadItemByUrl(argument as VideoTaskItem)
            else -> {
                val result = target as Boolean
                val fragment = argument as RingtoneFragment
                if (result) {
                    val typeRingtone = fragment.mViewModel.typeRingtone
                    // A null typeRingtone skips setting the ringtone but still falls through to
                    // hiding the loading layout.
                    if (!(typeRingtone == null)) {
                        val intValue = typeRingtone.toInt()
                        val path = fragment.mViewModel.path
                        val mViewModel: RingtoneViewModel = fragment.mViewModel
                        val context: Context = fragment.binding.root.context
                        mViewModel.setRingTone(
                            context,
                            path,
                            intValue,
                            fragment.callBackSetRingtone
                        )
                    }
                }
                // Reached on both the true and false result paths, so the loading layout is hidden
                // even when no ringtone was set.
                fragment.binding.layoutLoadingRingtone.gone()
            }
        }
    }
}

/*
 * Runs one deferred action chosen by kind, casting target and argument to the types that action
 * needs, so a mismatched pair throws ClassCastException when run. Kinds 0, 1, 2 and 5 hand the
 * pair to static helpers. Kind 3 reports removed DRM keys, and kind 4 deletes a messaging token
 * remotely and then locally. Every other kind restyles the browser's download button for a parsing
 * state.
 */
package unnamed

import android.graphics.Bitmap
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.applovin.impl.adview.a_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.b_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.controllers.c
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.browser.BrowserFragment
import com.obroria.videodownloader.downloader.browser.viewmodel.StateParing
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * Runs one of several deferred tasks, selected by [kind], on [target] and [argument].
 */
class TaskRunnable6(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                a_2.oOOoooo(target as a_2?, argument as WebView?)
            }
            1 -> {
                MaxFullscreenAdImpl.Ooooooo(target as MaxFullscreenAdImpl?, argument as String?)
            }
            2 -> {
                ImageViewUtils.Ooooooo(target as ImageView?, argument as Bitmap?)
            }
            // The listener is notified with the dispatcher's own window index and media period id,
            // read inside apply.
            3 -> {
                (target as DrmSessionEventListener.EventDispatcher)
                    .apply { (argument as DrmSessionEventListener).onDrmKeysRemoved(windowIndex, mediaPeriodId) }
            }
            4 -> {
                val messaging = target as FirebaseMessaging
                // Unchecked cast: the completion source's type parameter is not verified at
                // runtime.
                val taskCompletionSource = argument as TaskCompletionSource<Unit>
                try {
                    val rpc = messaging.OOooooo
                    val bundle = Bundle()
                    bundle.putString("delete", "1")
                    // Sends a request flagged for deletion under the default sender id, and
                    // Tasks.await blocks this thread until the response task ends, so this kind
                    // must not run on the main thread.
                    Tasks.await(rpc.handleResponse(rpc.startRequest(bundle, MessagingMetadata.defaultSenderId(rpc.app), "*")))
                    val storage = FirebaseMessaging.oOooooo(messaging.oOooooo)
                    val scope = messaging.OOooooo()
                    val senderId = MessagingMetadata.defaultSenderId(messaging.ooooooo_5)
                    // The storage monitor is held while the stored token key is built and removed.
                    synchronized(storage) {
                        val fullTokenKey = b_2.ooooooo(scope, senderId)
                        // commit writes synchronously; its boolean result is ignored, so a failed
                        // write does not fail the task.
                        storage.ooooooo.edit().remove(fullTokenKey).commit()
                    }
                    // The task succeeds only after both the remote request and the local removal
                    // have finished without throwing.
                    taskCompletionSource.setResult(null)
                } catch (e: Exception) {
                    // Any failure, including a failed or interrupted await, fails the task instead
                    // of escaping run.
                    taskCompletionSource.setException(e)
                }
            }
            5 -> {
                c.OoOOooo(target as c?, argument as AdMetaInfo?)
            }
            else -> {
                // A null state is allowed and skips the per-state styling below.
                val paring = target as StateParing?
                val fragment = argument as BrowserFragment
                paring?.run {
                    when (this) {
                        // While parsing, the ripple stops and the icon is cleared so the progress
                        // indicator shows in its place on the button.
                        StateParing.PARING -> {
                            BrowserFragment.`access$getBinding`(fragment).btnDownload.stopRippleAnimation()
                            BrowserFragment.`access$getBinding`(fragment).ivDownload.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#505050"))
                            BrowserFragment.`access$getBinding`(fragment).ivDownload.setImageDrawable(null)
                            BrowserFragment.`access$getBinding`(fragment).progressParsingVideo.visible()
                        }

                        StateParing.DONE -> {
                            BrowserFragment.`access$getBinding`(fragment).btnDownload.startRippleAnimation()
                            // The == true comparison treats a missing dialog, or a dialog that is
                            // not showing, as false, so the found-video dialog opens only when the
                            // parsing dialog was on screen.
                            if (fragment.dialogParsingUrl?.dialog?.isShowing == true) {
                                fragment.dialogParsingUrl?.dismiss()
                                fragment.showDialogVideoFound()
                            }
                            // The download icon is restored only if the progress indicator was
                            // visible, so repeated DONE updates leave the image alone.
                            if (BrowserFragment.`access$getBinding`(fragment).progressParsingVideo.visibility == View.VISIBLE) {
                                BrowserFragment.`access$getBinding`(fragment).progressParsingVideo.gone()
                                BrowserFragment.`access$getBinding`(fragment).ivDownload
                                    .setImageResource(R.drawable.ic_download_floating_button)
                            }
                            BrowserFragment.`access$getBinding`(fragment).ivDownload.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    BrowserFragment.`access$getBinding`(fragment).btnDownload.context, R.color.color_high_light
                                )
                            )
                        }

                        // Resets to the idle look: no ripple, the fixed tint, and the download
                        // icon if progress was showing.
                        StateParing.NONE -> {
                            BrowserFragment.`access$getBinding`(fragment).btnDownload.stopRippleAnimation()
                            BrowserFragment.`access$getBinding`(fragment).ivDownload.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#505050"))
                            if (BrowserFragment.`access$getBinding`(fragment).progressParsingVideo.visibility == View.VISIBLE) {
                                BrowserFragment.`access$getBinding`(fragment).progressParsingVideo.gone()
                                BrowserFragment.`access$getBinding`(fragment).ivDownload
                                    .setImageResource(R.drawable.ic_download_floating_button)
                            }
                        }

                        else -> Unit
                    }
                    // Returning Unit keeps run's result non-null, so the fallback below runs only
                    // when the state itself is null.
                    Unit
                } ?: run {
                    // With no state, only the background tint is reset; the ripple, icon and
                    // progress indicator stay as they were.
                    BrowserFragment.`access$getBinding`(fragment).ivDownload.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#505050"))
                }
            }
        }
    }
}

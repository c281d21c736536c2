/*
 * Runs one deferred call, chosen by type, after casting target and argument to the types that case
 * expects. A wrong pairing only fails, with ClassCastException, when run executes.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.gc
import com.applovin.impl.q1.a_2
import com.applovin.impl.re
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.inmobi.media.ca
import com.inmobi.media.ea
import com.inmobi.media.za
import com.obroria.videodownloader.downloader.allvideo.AllVideoFragment
import com.obroria.videodownloader.downloader.model.video.Video
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class TaskRunnable3(val type: Int, val target: Any?, val argument: Any?): Runnable {
	override fun run() {
		// Any type not matched below, 9 for example, falls to the else branch and calls
		// onFolderDeleteDone.
		when (type) {
			0 -> gc.ooooOoo(target as AppLovinAdClickListener, argument as AppLovinAd)
			1 -> a_2.oooOooo(target as a_2, argument as Exception)
			2 -> re.ooooooo(target as re, argument as Context)
			3 -> ImageViewUtils.OOooooo(argument as Uri, target as ImageView)
			// Passing false reports the job as finished without asking for a reschedule.
			4 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
			5 -> {
				val firebaseMessaging = target as FirebaseMessaging
				val taskCompletionSource = argument as TaskCompletionSource<Any?>
				// Looks up the sender id, deletes its token under the "FCM" scope and then
				// completes the task with null. Any Exception fails the task instead, so the
				// caller sees the error through the task.
				try {
					val senderId = HeartbeatInfo.getSenderId(firebaseMessaging.ooooooo_5)
					firebaseMessaging.Ooooooo.deleteToken(senderId, "FCM")
					taskCompletionSource.setResult(null)
				} catch (e: Exception) {
					taskCompletionSource.setException(e)
				}
			}
			// trySendBlocking blocks the running thread until the channel accepts or rejects the
			// update.
			6-> (target as ProducerScope<ConfigUpdate>).trySendBlocking(argument as ConfigUpdate)
			7-> ca.a(target as ca, argument as ea)
			// In this case target is a String key rather than an owning object.
			8->za.b(target as String, argument as Map<*, *>)
			else-> AllVideoFragment.onFolderDeleteDone(target as AllVideoFragment, argument as Video)
		}
	}
}

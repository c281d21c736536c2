/*
 * Implements five callback interfaces in one class whose methods cast target to the type each
 * needs. apply chooses by kind: 0 passes target and o to a static helper, and any other value
 * encodes o as a Firebase SessionEvent and returns the string's UTF-8 bytes. invoke sends a player
 * state's cues to a Player.Listener, then copies a task's outcome into a TaskCompletionSource, and
 * create builds an OkHttp EventListener from target and the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.arch.core.util.Function

import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents

import java.util.concurrent.ExecutorService

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

/**
 * Callback adapter whose behaviour for [apply] is selected by [kind].
 */
class DispatchWrapper(val target: Any?, private val kind: Int) :
    Function<Any?, Any?>,
    ListenerSet.Event<Any>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    EventListener.Factory {

    override fun apply(o: Any?): Any? {
        return when (kind) {
            0 -> com.applovin.impl.sdk.ad.b_2.ooOoOoo(
                this.target as com.applovin.impl.sdk.ad.b_2,
                o as com.applovin.impl.tl
            )
            else -> {
                val str = SessionEvents.SESSION_EVENT_ENCODER.encode(o as SessionEvent)
                str.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun invoke(listener: Any) {
        val state = this.target as SimpleBasePlayer.State
        val playerListener: Player.Listener = listener as Player.Listener
        // Both onCues overloads are called, first with the cue list and then with the whole cue
        // group.
        playerListener.onCues(state.currentCues.cues)
        playerListener.onCues(state.currentCues)
    }

    override fun then(task: Task<Any?>): Any? {
        val composerInternalMapFactory = this.target as TaskCompletionSource<Any?>
        val logger: ExecutorService = Utils.ooooooo
        // The trySet calls leave an already completed source unchanged, and an unsuccessful task
        // without an exception, such as a cancelled one, sets nothing.
        if (task.isSuccessful) {
            composerInternalMapFactory.trySetResult(task.result)
        } else if (task.exception != null) {
            composerInternalMapFactory.trySetException(task.exception!!)
        }
        return null
    }

    override fun create(call: Call): EventListener {
        return Util.Ooooooo(this.target as EventListener?, call)
    }
}

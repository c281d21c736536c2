/*
 * Serves two callers through one payload. As a ListenerSet event it calls each Player.Listener:
 * kind 0 forwards playbackParameters from a PlaybackState payload, and any other kind forwards
 * playbackSuppressionReason from a SimpleBasePlayer.State. As a LoadSir transport, order writes
 * the payload, cast to String, into the error_text view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.util.ListenerSet
import com.kingja.loadsir.core.Transport
import com.obroria.videodownloader.downloader.R

/**
 * Serves both as a player listener event and as a LoadSir transport that shows an error message.
 */
internal class ErrorViewTransport(
    val payload: Any,
    val kind: Int
) : ListenerSet.Event<Any?>, Transport {
    override fun invoke(listener: Any?) {
        @Suppress("DEPRECATION")
        when (kind) {
            0 -> (listener as Player.Listener).onPlaybackParametersChanged((payload as PlaybackState).playbackParameters)
            else -> (listener as Player.Listener).onPlaybackSuppressionReasonChanged((payload as SimpleBasePlayer.State).playbackSuppressionReason)
        }
    }

    override fun order(context: Context, view: View) {
        view.findViewById<TextView>(R.id.error_text).text = payload as String
    }
}

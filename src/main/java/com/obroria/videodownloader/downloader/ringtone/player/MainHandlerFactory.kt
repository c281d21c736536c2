/*
 * Supplies main-looper Handlers, used through lazy in AudioPlayer.
 */
package com.obroria.videodownloader.downloader.ringtone.player

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}

/*
 * Receives content-change notifications on the supplied handler's thread and logs the URI of each
 * change.
 */
package com.obroria.videodownloader.downloader.player

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

import com.obroria.videodownloader.downloader.app.util.LogUtil

class MediaContentObserver(handler: Handler, private val context: Context) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        // Changes reported without a URI are not logged.
        uri?.let {
            LogUtil.theNv(it.toString())
        }
    }
}

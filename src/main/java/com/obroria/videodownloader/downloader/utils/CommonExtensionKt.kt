/*
 * Extension helpers: a looping spin animation for views and its cancel, a version-aware
 * Serializable read from a Bundle, a file-sharing launcher that works off the main thread and
 * reports back on it, and a colour-resource setter for text. They share no state, and the
 * animation started by rotateAnimator repeats until cancelRotateAnimator clears it.
 */
@file:JvmName("CommonExtensionKt")

package com.obroria.videodownloader.downloader.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun View.rotateAnimator() {
    // Create a RotateAnimation object
    val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 5000 // Duration of the animation in milliseconds
        repeatCount = Animation.INFINITE // Repeat the animation indefinitely
        interpolator = LinearInterpolator() // Interpolator for a continuous rotation
    }

    // Start the animation on this view
    startAnimation(rotateAnimation)
}

fun View.cancelRotateAnimator() {
    // clearAnimation removes any animation set on the view, not only the rotation.
    clearAnimation()
}

/**
 * Below API 33 the untyped call plus a safe cast returns null, rather than throwing, when the
 * stored value isn't a T.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

fun Fragment.shareFile(paths: List<String>, typeFile:String, onResult: ((Boolean) -> Unit)? = null) {
    // Runs in the activity's lifecycle scope on the IO dispatcher, and does nothing when the
    // fragment has no activity; onResult gets true once startActivity returns and false if any
    // step throws, both on the main thread.
    activity?.let { context ->
        context.lifecycle.coroutineScope.launch(
            CoroutineExceptionHandler { _, _ -> } + Dispatchers.IO) {
            try {
                var intent = Intent(Intent.ACTION_SEND).also {
                    it.type = typeFile
                }
                val uri = arrayListOf<Uri>()
                // A file outside the provider's configured paths makes getUriForFile throw, and
                // control goes to the catch block.
                paths.forEach {
                    uri.add(
                        FileProvider.getUriForFile(
                            context,
                            "app.anydownloader.video.downloader.videodownloader.provider",
                            File(it)
                        )
                    )
                }
                // One file keeps ACTION_SEND with the given type, several files switch to
                // ACTION_SEND_MULTIPLE with a wildcard type, and an empty list sends an intent
                // with no stream.
                if (uri.size == 1) {
                    intent.putExtra(Intent.EXTRA_STREAM, uri[0])
                } else if (uri.isNotEmpty()) {
                    intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    intent.type = "*/*"
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uri)
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
                withContext(Dispatchers.Main) {
                    onResult?.invoke(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onResult?.invoke(false)
                }
            }
        }
    }
}

fun TextView.textColor(@ColorRes colorResId: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorResId))
}

package com.obroria.videodownloader.downloader.app.ext

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obroria.videodownloader.downloader.R

/** The one loading dialog on screen, shared by every activity and fragment. */
private var loadingDialog: Dialog? = null

/** Its message view (loading_tips). */
private var loadingTips: TextView? = null

/** Shows the loading dialog (layout_custom_progress_dialog_view) with message under the spinner. */
fun Activity.showLoadingExt(message: String = "") {
    // A dialog made for another activity is not reused: its window may be gone. One still shown
    // by a live activity is closed first, so only one is ever on screen.
    if (loadingDialog?.ownerActivity !== this) {
        loadingDialog?.takeIf { it.ownerActivity?.isDestroyed == false }?.dismiss()
        val view = LayoutInflater.from(this).inflate(R.layout.layout_custom_progress_dialog_view, null)
        loadingTips = view.findViewById(R.id.loading_tips)
        loadingDialog = AlertDialog.Builder(this).setView(view).create().apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setOwnerActivity(this@showLoadingExt)
        }
    }
    loadingTips?.text = message
    loadingDialog?.show()
}

/** Shows the loading dialog on the fragment's activity. */
fun Fragment.showLoadingExt(message: String = "") {
    activity?.showLoadingExt(message)
}

/** Closes the loading dialog, if one is showing. */
fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
    loadingTips = null
}

/** Closes the loading dialog, if one is showing. */
fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
    loadingTips = null
}

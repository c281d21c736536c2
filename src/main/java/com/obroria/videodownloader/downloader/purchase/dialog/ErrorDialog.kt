/*
 * Shows a billing error dialog whose retry and close buttons run callbacks that the caller
 * assigns, with cancelling turned off each time it is shown.
 */
package com.obroria.videodownloader.downloader.purchase.dialog

import android.content.Context
import com.obroria.designsystem.view.dialog.BaseAlertDialog
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.DialogErrorBillingBinding

class ErrorDialog(context: Context) :
    BaseAlertDialog<DialogErrorBillingBinding>(context, R.layout.dialog_error_billing) {

    /**
     * While this is null, tapping the matching button does nothing.
     */
    var actionRetry: (() -> Unit)? = null
    var actionClose: (() -> Unit)? = null

    init {
        binding.tvRetry.setOnClickListener {
            actionRetry?.invoke()
        }

        binding.ivCancel.setOnClickListener {
            actionClose?.invoke()
        }
    }

    override fun onShowDialog() {
        setCancelAble(false)
    }

    override fun onDismissDialog() {

    }
}

/*
 * Confirm/cancel alert built on BaseAlertDialog over the dialog_file_private layout. Callers set
 * the title, description and confirm label through the setters, register the confirm action with
 * handleConfirm, and may hide the cancel button. Cancel closes the dialog as soon as it is built,
 * while confirm does nothing until handleConfirm has been called.
 */
package com.obroria.videodownloader.downloader.privatefolder.dialog

import android.content.Context
import android.view.View
import com.obroria.designsystem.view.dialog.BaseAlertDialog
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.DialogFilePrivateBinding

class FilePrivateDialog(context: Context) :
    BaseAlertDialog<DialogFilePrivateBinding>(context, R.layout.dialog_file_private) {

    init {
        binding.tvCancel.setOnClickListener {
            dismissDialog()
        }
    }

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }

    fun setTile(title: String) {
        binding.tvTitle.text = title
    }

    fun setDes(title: String) {
        binding.tvDes.text = title
    }

    fun setTextButtonConfirm(name: String) {
        binding.tvConfirm.text = name
    }

    fun handleConfirm(onClick: () -> Unit) {
        binding.tvConfirm.setOnClickListener {
            // The callback runs before dismissDialog, so it executes while the dialog is still
            // showing.
            onClick.invoke()
            dismissDialog()
        }
    }

    fun hideButtonCancel() {
        binding.tvCancel.visibility = View.GONE
    }
}

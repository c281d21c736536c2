/*
 * Alert dialog built on the dialog_denied_permission layout that shows the given content text. One
 * button dismisses it, and the other is handled by GoToSettingsClickListener, which receives both
 * the context and this dialog. The show and dismiss hooks do nothing.
 */
package com.obroria.videodownloader.downloader.dialog

import android.content.Context
import com.obroria.designsystem.view.dialog.BaseAlertDialog
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.DialogDeniedPermissionBinding
import unnamed.GoToSettingsClickListener

class DeniedPermissionDialog(context: Context,content:String):
    BaseAlertDialog<DialogDeniedPermissionBinding>(context, R.layout.dialog_denied_permission) {

    init {

        binding.tvDismiss.setOnClickListener {
            this.dismiss()
        }
        binding.tvContent.setText(content)
        binding.tvSetting.setOnClickListener(GoToSettingsClickListener(context,this))
    }

    override fun onDismissDialog() {

    }

    override fun onShowDialog() {

    }

}

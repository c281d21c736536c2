/*
 * Asks the user to grant a ringtone-related permission: the settings text runs the caller's
 * actionGoToSettings and then dismisses, while the close icon only dismisses. The show and dismiss
 * hooks do nothing.
 */
package com.obroria.videodownloader.downloader.ringtone.dialog

import android.content.Context

import com.obroria.designsystem.view.dialog.BaseAlertDialog
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.DialogPermissionRingtoneBinding

class PermissionRingtoneDialog(
    context: Context,
    val actionGoToSettings: () -> Unit
) : BaseAlertDialog<DialogPermissionRingtoneBinding>(context, R.layout.dialog_permission_ringtone) {
    init {
        binding.tvGotoSettingsPermissionRingtone.setOnClickListener {
            // The action runs before dismiss, so it executes while the dialog is still open.
            actionGoToSettings.invoke()
            dismiss()
        }
        binding.icCloseDialogPermissionRingtone.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismissDialog() {
    }

    override fun onShowDialog() {
    }
}

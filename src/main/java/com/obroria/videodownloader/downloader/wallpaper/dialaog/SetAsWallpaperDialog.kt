/*
 * Shows a dialog for choosing a wallpaper target. Tapping home screen or lock screen runs the
 * matching caller-supplied callback and then dismisses the dialog; the close icon only dismisses.
 */
package com.obroria.videodownloader.downloader.wallpaper.dialaog

import android.content.Context
import com.obroria.designsystem.view.dialog.BaseAlertDialog
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.DialogSetAsWallpaperBinding

class SetAsWallpaperDialog(
    context: Context,
    private val actionSetAsHomeScreen: () -> Unit,
    private val actionSetLockScreen: () -> Unit
) :
    BaseAlertDialog<DialogSetAsWallpaperBinding>(context, R.layout.dialog_set_as_wallpaper) {
    init {
        binding.icCloseDialogSetAsWallpaper.setOnClickListener { dismiss() }

        binding.tvSetHomeScreen.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            actionSetAsHomeScreen()
            dismiss()
        }

        binding.tvSetLockScreen.setOnClickListener {
            actionSetLockScreen()
            dismiss()
        }
    }

    override fun onDismissDialog() {

    }

    override fun onShowDialog() {

    }
}

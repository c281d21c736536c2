/*
 * Gives the base dialog its inflate function, which creates the found-videos layout binding from a
 * LayoutInflater.
 */
package com.obroria.videodownloader.downloader.dialog.videoFound

import android.view.LayoutInflater

import com.obroria.videodownloader.downloader.databinding.DialogVideoFoundBinding

val VideoFoundDialogBindingInflater: (LayoutInflater) -> DialogVideoFoundBinding = { inflater ->
    DialogVideoFoundBinding.inflate(inflater)
}

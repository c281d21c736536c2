/*
 * Supplies the browser fragment's view binding as a reusable function object that inflates
 * FragmentBrowserBinding from a given LayoutInflater.
 */
package com.obroria.videodownloader.downloader.browser

import android.view.LayoutInflater

import com.obroria.videodownloader.downloader.databinding.FragmentBrowserBinding

internal object BrowserBindingInflater : ((LayoutInflater) -> FragmentBrowserBinding) {
    override fun invoke(inflater: LayoutInflater) = FragmentBrowserBinding.inflate(inflater)
}

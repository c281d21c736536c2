/*
 * Runs a history search in the fragment's view model with the full current text on each edit of
 * the watched field; the before and after hooks do nothing.
 */
package com.obroria.videodownloader.downloader.browser

import android.text.Editable
import android.text.TextWatcher

internal class SearchTextWatcher(private val fragment: BrowserFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            fragment.mViewModel.searchHistory(s.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}

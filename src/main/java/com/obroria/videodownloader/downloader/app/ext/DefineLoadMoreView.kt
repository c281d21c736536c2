package com.obroria.videodownloader.downloader.app.ext

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.obroria.videodownloader.downloader.R

/**
 * The footer of a load-more list: hidden until a page is asked for, then a spinner with the
 * loading text.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context) {
    private val progressBar = ProgressBar(context)
    private val textView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(progressBar)
        addView(textView)
        visibility = View.GONE
    }

    fun onLoading() {
        visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
        textView.setText(R.string.loading)
    }
}

/*
 * Shows a license notice in a BaseAlertDialog, with the text built each time the dialog is shown
 * rather than at construction. Depending on linked, onShowDialog writes content and author as
 * plain text or builds one sentence of content, author, the under string, cc and the license
 * string, in which author and cc open authorUrl and ccUrl in a browser. The close icon and the
 * settings text only dismiss the dialog.
 */
package com.obroria.videodownloader.downloader.ringtone.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.obroria.designsystem.view.dialog.BaseAlertDialog
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.DialogLincenseBinding

class LicenseDialog(
    val linked: Boolean,
    val content: String,
    val author: String,
    val authorUrl: String = "",
    val cc: String = "",
    val ccUrl: String = "",
    val context: Context
) : BaseAlertDialog<DialogLincenseBinding>(context, R.layout.dialog_lincense) {
    init {
        binding.icCloseDialogLicense.setOnClickListener {
            dismiss()
        }
        binding.tvGotoSettingsLicense.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismissDialog() {
    }

    override fun onShowDialog() {
        // When linked is true the text is plain and movementMethod is cleared, so taps on the text
        // do nothing.
        if (linked) {
            binding.tvContentLicense.text = "$content $author"
            binding.tvContentLicense.movementMethod = null
        } else {
            val clickAuthorUrl = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(authorUrl))
                    view.context.startActivity(browserIntent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            val clickLicenseUrl = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(ccUrl))
                    view.context.startActivity(browserIntent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // Trimming drops leading and trailing spaces and control characters. Example: content
            // " Song by " becomes "Song by " (8 chars), and appending author "abc" gives length
            // 11, so the author span runs from 11 − 3 = 8 to 11, exactly the appended author text.
            val spannable = SpannableStringBuilder(content.trim { it <= ' ' } + " ")
            spannable.append(author.trim { it <= ' ' })
            spannable.setSpan(
                clickAuthorUrl,
                spannable.length - author.trim { it <= ' ' }.length,
                spannable.length,
                0
            )
            spannable.append(" ${context.resources.getString(R.string.under)} ")
            spannable.append(cc.trim { it <= ' ' })
            // This uses the same end-relative arithmetic as the author span, so it must be set
            // right after cc is appended and before the license suffix is added.
            spannable.setSpan(
                clickLicenseUrl,
                spannable.length - cc.trim { it <= ' ' }.length,
                spannable.length,
                0
            )
            spannable.append(" ${context.resources.getString(R.string.license)}")
            // LinkMovementMethod routes taps to the ClickableSpans, and a transparent highlight
            // hides the background that would otherwise be drawn on the tapped span.
            binding.tvContentLicense.movementMethod = LinkMovementMethod.getInstance()
            binding.tvContentLicense.highlightColor = Color.TRANSPARENT
            binding.tvContentLicense.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }
}

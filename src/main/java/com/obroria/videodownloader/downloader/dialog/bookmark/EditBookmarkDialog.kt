/*
 * Dialog fragment for editing a bookmark. The caller sets bookmark and editBookmarkListener, and
 * the fields are prefilled from the bookmark once the view exists. The confirm button validates
 * the input and hands a new Bookmark to the listener. bookmark must be assigned before
 * onViewCreated, because the prefill reads it only once, while the listener is read only at click
 * time.
 */
package com.obroria.videodownloader.downloader.dialog.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.DialogEditBookmarkBinding
import com.obroria.videodownloader.downloader.interfaces.EditBookmarkListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.utils.Utils
import unnamed.StringsHelper

class EditBookmarkDialog : DialogFragment() {
    private lateinit var binding: DialogEditBookmarkBinding
    var bookmark: Bookmark? = null
    var editBookmarkListener: EditBookmarkListener? = null

    /**
     * Leaves both fields empty when no bookmark was set.
     */
    private fun fillDataInEdittext() {
        if (bookmark != null) {
            binding.apply {
                editLinkField.setText(bookmark!!.link)
                editTitleField.setText(bookmark!!.title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the DialogConfirm style applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogConfirm)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_bookmark, container, false)
        return binding.root
    }


    private fun setClickListener() {
        binding.tvCancelDialogEditBookmark.setOnClickListener {
            dismiss()
        }
        binding.tvEditBookmarkDialog.setOnClickListener {
            // Without a bookmark there is nothing to edit, so an error toast appears and the
            // dialog still closes below.
            if (bookmark == null) {
                context?.let {
                    Toast.makeText(
                        it, R.string.error_message, Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                val link: String = binding.editLinkField.text.toString()
                val title: String = binding.editTitleField.text.toString()
                // Title is checked before link, so when both are blank only the title prompt
                // appears. Returning here skips dismiss and keeps the dialog open for correction.
                if (title.isEmpty() || StringsHelper.isBlank(title)) {
                    context?.let {
                        Toast.makeText(
                            it, R.string.enter_title, Toast.LENGTH_SHORT
                        ).show()
                    }
                    return@setOnClickListener
                } else if (link.isEmpty() || StringsHelper.isBlank(link)) {
                    context?.let {
                        Toast.makeText(
                            it, R.string.enter_url, Toast.LENGTH_SHORT
                        ).show()
                    }
                    return@setOnClickListener
                } else {
                    // Keeps the original time, so only title, link and icon address change. The
                    // icon address wraps Utils.getReferer(link) in a fixed favicon query for size
                    // 128.
                    val time = bookmark!!.time
                    val referer = "https://t2.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=" + Utils.getReferer(
                        link
                    ) + "/&size=128"
                    val bookmarkEdited = Bookmark(title, time, link, referer)
                    editBookmarkListener?.onEdit(bookmarkEdited);
                }
            }
            // Reached after a successful edit or a missing bookmark, never after a validation
            // failure.
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillDataInEdittext()
        setClickListener()
    }
}

package com.obroria.videodownloader.downloader.policy.copyrightringtone

import android.os.Bundle
import android.util.Patterns
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.transition.MaterialSharedAxis
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.databinding.FragmentCopyrightRingtoneBinding
import com.obroria.videodownloader.downloader.policy.LegalUtils
import com.obroria.videodownloader.downloader.policy.copyrightringtone.model.CopyrightRingtone
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class CopyrightRingtoneFragment :
    BaseFragment1<CopyrightRingtoneViewModel, FragmentCopyrightRingtoneBinding>(
        FragmentCopyrightRingtoneBinding::inflate
    ) {
    /**
     * Stays empty if the arguments or the key are missing; Send then does nothing once the checks
     * pass.
     */
    private var linkFile = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the transitions already exist when the fragment enters and when it is
        // popped.
        initAnimation()
    }

    override fun initData() {
        // orEmpty turns a missing bundle or a missing key into an empty string rather than null.
        linkFile = arguments?.getString(LINK_FILE_RINGTONE).orEmpty()
    }


    override fun initView(savedInstanceState: Bundle?) {
        clearErrorWhenFocus()
        binding.toolbarCopyrightRingtone.ivBackToolbar.setOnClickListener {
            onBack()
        }

        binding.tvSendCopyrightRingtone.setOnClickListener {
            // Each check clears its own error when it passes, so after a click only the first
            // failing field shows a new error.
            if (!isValidName()) return@setOnClickListener
            if (!isValidEmail()) return@setOnClickListener
            if (!isValidLegalName()) return@setOnClickListener
            if (!isValidUrl()) return@setOnClickListener
            // With no file link, valid input is dropped without a message or any change to the
            // button.
            if (linkFile.isNotEmpty()) {
                // Clearing the text and disabling the button blocks repeated submissions until a
                // callback calls actionSendDone.
                binding.tvSendCopyrightRingtone.text = ""
                binding.tvSendCopyrightRingtone.isEnabled = false
                binding.progressBarCopyrightRingtone.visible()
                // locale is filled from the URL field, edtUrlCopyrightRingtone, and des from the
                // optional description field.
                val copyrightRingtone = CopyrightRingtone(
                    userName = binding.edtNameCopyrightRingtone.text?.trim().toString(),
                    email = binding.edtEmailCopyrightRingtone.text?.trim().toString(),
                    copyRightOwner = binding.edtLegalNameCopyrightRingtone.text?.trim().toString(),
                    linkFile = linkFile.trim().toString(),
                    des = binding.edtDescribeCopyrightRingtone.text?.trim().toString(),
                    locale = binding.edtUrlCopyrightRingtone.text?.trim().toString()
                )
                LegalUtils.pushLegalToSheet(
                    binding.root.context,
                    copyrightRingtone,
                    object : PushLegalToSheetListener {
                        override fun onSuccess() {
                            // The button and progress bar are restored and the toast is shown
                            // before navigating back.
                            actionSendDone(R.string.send_successfully)
                            onBack()
                        }

                        override fun onFailure() {
                            // The form stays open with its input kept, so the user can send again.
                            actionSendDone(R.string.send_failed)
                        }
                    }
                )
            }


        }
    }


    private fun initAnimation() {
        // Forward Z-axis motion on enter, backward motion on return, 300 ms each.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300.toLong()
        }

        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300.toLong()
        }
    }


    private fun clearErrorWhenFocus() {
        // Each listener clears the error only when its field gains focus. The validators call
        // clearFocus after setting an error, so the next tap on that field focuses it again and
        // clears the message.
        binding.edtNameCopyrightRingtone.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.tilNameCopyrightRingtone.error = null
            }
        }
        binding.edtLegalNameCopyrightRingtone.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.tilLegalNameCopyrightRingtone.error = null
            }
        }
        binding.edtEmailCopyrightRingtone.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.tilEmailCopyrightRingtone.error = null
            }
        }
        binding.edtUrlCopyrightRingtone.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.tilLocationCopyrightRingtone.error = null
            }
        }
    }

    private fun isValidName(): Boolean {
        // isNullOrBlank also covers empty text, so a name of only spaces fails here.
        if (binding.edtNameCopyrightRingtone.text.isNullOrEmpty() || binding.edtNameCopyrightRingtone.text.isNullOrBlank()) {
            binding.tilNameCopyrightRingtone.error =
                getString(R.string.enter_your_full_name_please)
            binding.edtNameCopyrightRingtone.clearFocus()
        } else {
            binding.tilNameCopyrightRingtone.error = null
            return true
        }
        return false
    }

    // The URL is optional; only a non-blank value is checked.
    private fun isValidUrl(): Boolean {
        if (binding.edtUrlCopyrightRingtone.text.isNullOrBlank()) {
            return true
        } else if (binding.edtUrlCopyrightRingtone.text.isNullOrEmpty()) {
            return true
        } else if (!Patterns.WEB_URL.matcher(binding.edtUrlCopyrightRingtone.text?.trim().toString())
                .matches()
        ) {
            // The text is trimmed before it is matched against Patterns.WEB_URL, so " example.com
            // " passes. The error goes on tilLocationCopyrightRingtone, the layout that holds this
            // field.
            binding.tilLocationCopyrightRingtone.error =
                getString(R.string.your_url_is_invalid)
            binding.edtUrlCopyrightRingtone.clearFocus()
        } else {
            binding.tilLocationCopyrightRingtone.error = null
            return true
        }
        return false
    }

    private fun isValidLegalName(): Boolean {
        if (binding.edtLegalNameCopyrightRingtone.text.isNullOrEmpty() || binding.edtLegalNameCopyrightRingtone.text.isNullOrBlank()) {
            binding.tilLegalNameCopyrightRingtone.error =
                getString(R.string.enter_your_full_legal_name_please)
            binding.edtLegalNameCopyrightRingtone.clearFocus()
        } else {
            binding.tilLegalNameCopyrightRingtone.error = null
            return true
        }
        return false
    }

    private fun isValidEmail(): Boolean {
        // There are two stages. Blank input gets the "enter your email" message, and non-blank
        // input that fails Patterns.EMAIL_ADDRESS gets the "invalid" message; for example "name@"
        // reaches and fails the second stage.
        if (binding.edtEmailCopyrightRingtone.text.isNullOrEmpty() || binding.edtEmailCopyrightRingtone.text.isNullOrBlank()) {
            binding.tilEmailCopyrightRingtone.error =
                getString(R.string.enter_your_email_please)
            binding.edtEmailCopyrightRingtone.clearFocus()
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmailCopyrightRingtone.text?.trim().toString())
                .matches()
        ) {
            binding.tilEmailCopyrightRingtone.error = getString(R.string.your_email_is_invalid)
            binding.edtEmailCopyrightRingtone.clearFocus()
        } else {
            binding.tilEmailCopyrightRingtone.error = null
            return true
        }
        return false
    }

    /**
     * Called from both push callbacks, so the button's label, its enabled state and the progress
     * bar return to their idle state whatever the outcome.
     */
    private fun actionSendDone(@StringRes messageStringId: Int) {
        binding.tvSendCopyrightRingtone.text = getString(R.string.send)
        binding.tvSendCopyrightRingtone.isEnabled = true
        binding.progressBarCopyrightRingtone.gone()
        Toast.makeText(binding.root.context, getString(messageStringId), Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Argument key under which the caller passes the ringtone file link that is read in
         * initData.
         */
        const val LINK_FILE_RINGTONE = "linkFile"
    }
}

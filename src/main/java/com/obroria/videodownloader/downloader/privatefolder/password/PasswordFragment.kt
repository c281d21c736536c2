/*
 * Runs the private-folder PIN screen, which both checks an existing PIN and sets a new one. Digits
 * from the on-screen keypad build up `viewModel.passWord`, and one observer reacts once four
 * digits are present. If a stored PIN exists, the entry is compared with it; a match opens the
 * private folder and a mismatch shakes the view. If no PIN is stored, an email panel appears where
 * a recovery email is typed twice, and the base64 PIN and email are then saved through
 * `PreEncrypted`. A forgot-PIN mode reuses the same panel to request a recovery email, and the
 * companion functions route view events back into the fragment's private methods.
 */
package com.obroria.videodownloader.downloader.privatefolder.password

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.AccountPicker
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseFragment
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.databinding.FragmentSetPinBinding
import com.obroria.videodownloader.downloader.databinding.ViewSetEmailBinding
import com.obroria.videodownloader.downloader.privatefolder.dialog.FilePrivateDialog
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.utils.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.regex.Pattern

class PasswordFragment : BaseFragment<BaseViewModel, FragmentSetPinBinding>(FragmentSetPinBinding::inflate) {
    /**
     * Assigned in initView before setUpListener and setUpObserve run, so every listener and
     * observer can reach it; touching it earlier throws.
     */
    private lateinit var viewModel: PasswordViewModel
    /**
     * False while the first email is being typed and true once it has been accepted and the field
     * cleared for the confirmation entry; handleNextClick, the editor action and handleInputAgain
     * all branch on it.
     */
    private var isInputAgain = false
    private val emailAddress: Pattern = Patterns.EMAIL_ADDRESS
    /**
     * Posts to the main looper so the runnable can touch views; onStop removes any pending run.
     */
    private val handleHideWrong = Handler(Looper.getMainLooper())
    private val runnableHideWrong = Runnable { hideWrongPin(this) }
    /**
     * Built in initView when a context exists, and rebuilt on demand in showDialogSendEmail if
     * that did not happen.
     */
    private var folderLockDialog: FilePrivateDialog? = null

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, which the Activity Result API requires to happen before the fragment starts.
     */
    private val startActivityAccount: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onAccountResult(this, result) }

    /**
     * One listener is shared by all eleven keypad buttons; onKeyboardClick tells them apart by
     * view id.
     */
    private val onClickKeyboard = View.OnClickListener { view -> onKeyboardClick(this, view) }

    /**
     * dropLast on an empty string gives an empty string, so delete on an empty PIN only re-posts
     * "". Every assignment still reaches the observer, which hides the email panel because the
     * length is under four.
     */
    private fun clickKeyboardDelete() {
        var password = viewModel.passWord.value ?: return
        password = password.dropLast(1)
        viewModel.passWord.value = password
    }

    /**
     * Digits are appended only while fewer than four are present, e.g. "123" plus "4" gives "1234"
     * and fires the check, and a fifth press is ignored.
     */
    private fun clickKeyboardNumber(number: String) {
        var password = viewModel.passWord.value ?: return
        if (password.length < 4) {
            password = password + number
            viewModel.passWord.value = password
        }
    }

    /**
     * The typed email must equal the stored reference exactly, as a case-sensitive string
     * comparison. On a mismatch, the single-space error puts the field in its error state without
     * inline text, and the toast carries the message.
     */
    private fun handleForgotPIN() {
        if (binding.viewSetEmail.edtEmail.text.toString() == viewModel.email) {
            viewModel.sendEmail()
            binding.viewSetEmail.viewLoadingEmail.visibility = View.VISIBLE
        } else {
            binding.viewSetEmail.viewEdtEmail.error = " "
            showError(true)
            Toast.makeText(
                context,
                getString(R.string.des_wrong_email),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Acts only in the confirmation step. The second entry must equal the first one kept in
     * viewModel.email; a null PIN is saved as "", and if the context is null nothing is saved or
     * navigated.
     */
    private fun handleInputAgain() {
        if (isInputAgain) {
            if (viewModel.email == binding.viewSetEmail.edtEmail.text.toString()) {
                context?.let {
                    PreEncrypted.get(it)
                        .setPass(viewModel.passWord.value?.let { password -> Utils.run { password.toBase64() } } ?: "")
                    PreEncrypted.get(it)
                        .setEmail(Utils.run { binding.viewSetEmail.edtEmail.text.toString().toBase64() })
                    replaceFragment(R.id.privateFolderFragment, null, false)
                }
            } else {
                binding.viewSetEmail.viewEdtEmail.error =
                    getString(R.string.error_input_email)
            }
        }
    }

    /**
     * Clearing the PIN first makes the observer hide the email panel before the wrong-PIN label
     * and shake animation are shown.
     */
    private fun handleWrongPass() {
        viewModel.passWord.value = ""
        showWrongPin()
        context?.let {
            val animation = AnimationUtils.loadAnimation(it, R.anim.view_shake)
            binding.viewPassWord.startAnimation(animation)
        }
    }

    /**
     * Switches the email panel into recovery mode by showing the masked stored email and
     * relabelling Next as retrieve. isForgotPIN makes handleNextClick route later presses to
     * handleForgotPIN.
     */
    private fun setUpForgotPin() {
        binding.viewSetEmail.apply {
            root.visibility = View.VISIBLE
            tvPassword.visibility = View.GONE
            tvEmailForgot.visibility = View.VISIBLE
            tvAutoImPut.visibility = View.GONE
            tvNext.visibility = View.VISIBLE
            tvTitleEmail.visibility = View.VISIBLE
            tvPasswordTitle.visibility = View.VISIBLE
            tvPasswordTitle.text = getString(R.string.all_forgot_pin)
            tvTitleEmail.text = getString(R.string.des_forgot_pin)
            tvNext.text = getString(R.string.all_retrieve)
            tvEmailForgot.text = Utils.run { viewModel.email.emailHide() }
            binding.tvTitleToolbar.text = getString(R.string.all_forgot_pin)
        }
        viewModel.isForgotPIN = true
    }

    private fun setUpListener() {
        binding.apply {
            // Data binding needs both the view model and a lifecycle owner so that layout
            // expressions bound to its LiveData refresh.
            passWordViewModel = viewModel
            lifecycleOwner = this@PasswordFragment
            ivBack.setOnClickListener { onBackClick(this@PasswordFragment, it) }
            viewKeyboard.apply {
                nbkNumberZero.setOnClickListener(onClickKeyboard)
                nbkNumber1.setOnClickListener(onClickKeyboard)
                nbkNumber2.setOnClickListener(onClickKeyboard)
                nbkNumber3.setOnClickListener(onClickKeyboard)
                nbkNumber4.setOnClickListener(onClickKeyboard)
                nbkNumber5.setOnClickListener(onClickKeyboard)
                nbkNumber6.setOnClickListener(onClickKeyboard)
                nbkNumber7.setOnClickListener(onClickKeyboard)
                nbkNumber8.setOnClickListener(onClickKeyboard)
                nbkNumber9.setOnClickListener(onClickKeyboard)
                nbkNumberDelete.setOnClickListener(onClickKeyboard)
            }
            viewSetEmail.apply {
                tvNext.setOnClickListener { handleNextClick(this@PasswordFragment, this, it) }
                viewEdtEmail.setEndIconOnClickListener { clearEmailField(this, it) }
                // Gaining focus clears any error left from a previous attempt.
                edtEmail.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        viewEdtEmail.error = null
                    }
                }
                // Reacts to the IME Done action or a hardware Enter key-down, and always returns
                // true so the event is consumed. Format validation runs before the confirmation
                // check, so an invalid second entry shows the format error rather than a mismatch.
                edtEmail.setOnEditorActionListener { v, actionId, event ->
                    if (actionId ==  EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                        if (!isValidEmail(edtEmail.text.toString())) {
                            viewEdtEmail.error = getString(R.string.error_input_email2)
                        } else {
                            if (isInputAgain) {
                                handleInputAgain()
                                return@setOnEditorActionListener true
                            }
                            // The first valid entry becomes the reference that the confirmation
                            // entry and the forgot-PIN check are compared against.
                            viewModel.email = edtEmail.text.toString()
                            hideSoftKeyboard()
                            edtEmail.clearFocus()
                            viewEdtEmail.clearFocus()
                            tvPasswordTitle.visibility = View.GONE
                            tvPassword.visibility = View.GONE
                            tvTitleEmail.text = getString(R.string.input_email_again)
                            isInputAgain = true
                            viewEdtEmail.error = null
                            tvNext.text = getString(R.string.done)
                            edtEmail.setText("")
                            tvAutoImPut.visibility = View.GONE
                        }
                    }
                    true
                }

                // Any edit clears the error so it does not outlive the text that caused it.
                edtEmail.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewEdtEmail.error = null
                    }
                })

                tvAutoImPut.setOnClickListener { onAccountClick(this@PasswordFragment, it) }
            }

            tvForgotPin.setOnClickListener { onForgotPinClick(this@PasswordFragment, it) }
        }
    }

    private fun setUpObserve() {
        viewModel.passWord.observe(viewLifecycleOwner, {
            // Below four digits the email panel is hidden, so deleting a digit during email setup
            // takes the user back to the keypad.
            if (it.length >= 4) {
                // Check input password
                if (viewModel.passValid != "") {
                    if (it == viewModel.passValid) {
                        replaceFragment(R.id.privateFolderFragment, null, false)
                    } else {
                        handleWrongPass()
                        // The counter is incremented after the reset, e.g. the first miss gives 1
                        // and keeps the link hidden, while the second gives 2 and shows it.
                        viewModel.countWrongPass++
                        if (viewModel.countWrongPass >= 2) {
                            binding.tvForgotPin.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Setup mode shows the chosen PIN in the email panel and opens the keyboard
                    // for the recovery email.
                    binding.viewSetEmail.root.visibility = View.VISIBLE
                    binding.viewSetEmail.edtEmail.requestFocus()
                    binding.viewSetEmail.tvPassword.text = it
                    binding.tvTitleToolbar.text = getString(R.string.set_email)
                    showSoftKeyboard()
                }
            } else {
                binding.viewSetEmail.root.visibility = View.GONE
            }
        })
        // Any result other than "send_email_fail" counts as success and increments
        // count_day_send_email in Prefs before the dialog is shown.
        viewModel.resultSendEmail.observe(viewLifecycleOwner,{ result ->
            binding.viewSetEmail.viewLoadingEmail.visibility = View.GONE
            var success = false
            if (result != "send_email_fail") {
                success = true
                val countDaySendEmail = Prefs.preferences.getInt("count_day_send_email",0)
                Prefs.set("count_day_send_email", (countDaySendEmail + 1))
            }
            showDialogSendEmail(success)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(PasswordViewModel::class.java)
        // The title depends on whether a PIN is already stored: set PIN when none exists, enter
        // PIN otherwise.
        if (viewModel.passValid == "") {
            binding.tvTitleToolbar.text = getString(R.string.set_pin)
            binding.tvTitle.text = getString(R.string.set_pin)
        } else {
            binding.tvTitleToolbar.text = getString(R.string.title_folder_private)
            binding.tvTitle.text = getString(R.string.enter_your_pin)
        }
        context?.let {
            folderLockDialog = FilePrivateDialog(it)
            binding
                .viewSetEmail
                .viewEdtEmail
                .setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(it, R.color.white)))
        }
        // Listener and observer setup come after the view model is obtained because both read it.
        setUpListener()
        setUpObserve()
    }

    override fun onStop() {
        super.onStop()
        hideSoftKeyboard()
        // Cancels a pending hide so the runnable does not run on a stopped view.
        handleHideWrong.removeCallbacks(runnableHideWrong)
    }

    /**
     * Null or empty input is rejected at once; anything else must match the whole of the platform
     * EMAIL_ADDRESS pattern, since matches() is used rather than find().
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (target.isNullOrEmpty()) {
            false
        } else {
            emailAddress.matcher(target).matches()
        }
    }

    /**
     * Focus is cleared and the keyboard hidden before the picker opens. The picker is limited to
     * accounts of type "com.google".
     */
    private fun showDialogAccount() {
        hideSoftKeyboard()
        binding.viewSetEmail.edtEmail.clearFocus()
        binding.viewSetEmail.viewEdtEmail.clearFocus()
        val intent = AccountPicker.newChooseAccountIntent(
            AccountPicker.AccountChooserOptions.Builder()
                .setAllowableAccountsTypes(listOf("com.google"))
                .setTitleOverrideText(getString(R.string.title_account_google))
                .build()
        )
        startActivityAccount.launch(intent)
    }

    /**
     * On success, confirming calls onBack to leave the screen; on failure, the confirm handler is
     * empty, so the user stays to retry.
     */
    private fun showDialogSendEmail(success: Boolean) {
        if (folderLockDialog == null) {
            context?.let {
                folderLockDialog = FilePrivateDialog(it)
            }
        }
        folderLockDialog?.apply {
            setTextButtonConfirm(getString(com.bytedance.R.string.tt_label_ok))
            hideButtonCancel()
            if (success) {
                setTile(getString(R.string.notification_send_email_susccess))
                setDes(getString(R.string.notification_send_email_susccess_des))
                handleConfirm {
                    onBack()
                }
            } else {
                setTile(getString(R.string.notification_send_email_fail))
                setDes(getString(R.string.notification_send_email_fail_des))
                handleConfirm {

                }
            }
            show(false)
        }
    }

    /**
     * Removing the pending hide before posting restarts the 2000 ms timer, so after repeated
     * misses the label stays for two seconds after the last one.
     */
    private fun showWrongPin() {
        binding.tvWrongPin.visibility = View.VISIBLE
        handleHideWrong.removeCallbacks(runnableHideWrong)
        handleHideWrong.postDelayed(runnableHideWrong, 2000)
    }

    /**
     * Only true changes the stroke colour; false leaves it as it is.
     */
    private fun showError(isError: Boolean) {
        binding.viewSetEmail.apply {
            if (isError) {
                viewEdtEmail.setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.cool_blue))
            }
        }
    }

    /**
     * These helpers take the fragment as an argument and reach its private members through it.
     */
    companion object {
        @JvmStatic
        fun onAccountClick(fragment: PasswordFragment, view: View?) {
            fragment.showDialogAccount()
        }
        @JvmStatic
        private fun onAccountResult(fragment: PasswordFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val email = intent?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                if (email == null) {
                    Toast.makeText(fragment.context, fragment.getString(R.string.error_get_email), Toast.LENGTH_SHORT).show()
                } else {
                    fragment.binding.viewSetEmail.edtEmail.setText(email)
                    fragment.context
                }
            }
        }
        @JvmStatic
        fun handleNextClick(fragment: PasswordFragment, binding: ViewSetEmailBinding, view: View) {
            if (fragment.isInputAgain) {
                fragment.handleInputAgain()
            } else {
                if (fragment.viewModel.isForgotPIN) {
                    if (fragment.viewModel.checkTimeSend()) {
                        fragment.handleForgotPIN()
                    } else {
                        Toast.makeText(
                            fragment.context,
                            fragment.getString(R.string.des_send_emali_multi),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    binding.edtEmail.onEditorAction(EditorInfo.IME_ACTION_DONE)
                }
            }
        }
        @JvmStatic
        fun clearEmailField(binding: ViewSetEmailBinding, view: View) {
            binding.edtEmail.setText("")
        }
        @JvmStatic
        fun onForgotPinClick(fragment: PasswordFragment, view: View?) {
            fragment.setUpForgotPin()
        }
        @JvmStatic
        fun onKeyboardClick(fragment: PasswordFragment, view: View) {
            // Maps each keypad id to its digit or to delete; clicks from any other id are ignored.
            when(view.id) {
                R.id.nbk_number1 -> fragment.clickKeyboardNumber("1")
                R.id.nbk_number2 -> fragment.clickKeyboardNumber("2")
                R.id.nbk_number3 -> fragment.clickKeyboardNumber("3")
                R.id.nbk_number4 -> fragment.clickKeyboardNumber("4")
                R.id.nbk_number5 -> fragment.clickKeyboardNumber("5")
                R.id.nbk_number6 -> fragment.clickKeyboardNumber("6")
                R.id.nbk_number7 -> fragment.clickKeyboardNumber("7")
                R.id.nbk_number8 -> fragment.clickKeyboardNumber("8")
                R.id.nbk_number9 -> fragment.clickKeyboardNumber("9")
                R.id.nbk_number_delete -> fragment.clickKeyboardDelete()
                R.id.nbk_number_zero -> fragment.clickKeyboardNumber("0")
            }
        }
        @JvmStatic
        private fun hideWrongPin(fragment: PasswordFragment) {
            fragment.binding.tvWrongPin.visibility = View.GONE
            Patterns.EMAIL_ADDRESS
        }
        @JvmStatic
        fun onBackClick(fragment: PasswordFragment, view: View) {
            fragment.onBack()
        }
    }
}

/*
 * Runs a three-step PIN change: the user enters the current PIN, then a new PIN, then confirms it.
 * Keypad clicks append digits to the view model's passWord LiveData, up to four. An observer acts
 * once four digits are present and moves statusChangePass from 0 to 1 to 2. A mismatch clears the
 * entry, shows a wrong-PIN label for two seconds and shakes the PIN view. A matching confirmation
 * passes the toBase64() form of the new PIN to PreEncrypted.setPass and leaves the screen.
 */
package com.obroria.videodownloader.downloader.privatefolder.password

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseFragment
import com.obroria.videodownloader.downloader.databinding.FragmentSetPinBinding
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.utils.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RePasswordFragment : BaseFragment<BaseViewModel, FragmentSetPinBinding>(
    FragmentSetPinBinding::inflate
) {
    private lateinit var viewModel: PasswordViewModel
    /**
     * Main-looper handler, so the delayed hide runs on the UI thread and can touch the binding;
     * the pending hide is cancelled in onStop.
     */
    private val handleHideWrong = Handler(Looper.getMainLooper())
    private val runnableHideWrong = Runnable { hideWrongPin(this@RePasswordFragment) }
    private val onClickKeyboard = View.OnClickListener { view ->
        onKeyboardClick(this@RePasswordFragment, view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the step counter and partial entry live in this fragment's
        // own PasswordViewModel instance.
        viewModel = ViewModelProvider(this@RePasswordFragment)[PasswordViewModel::class.java]
        binding.tvTitleToolbar.text = getString(R.string.modify_pin)
        binding.tvTitle.text = getString(R.string.enter_current_pin)
        setUpListener()
        setUpObserve()
        setUpBackPress()
    }

    private fun setUpListener() {
        binding.apply {
            passWordViewModel = this@RePasswordFragment.viewModel
            lifecycleOwner = this@RePasswordFragment

            ivBack.setOnClickListener { view ->
                onBackButtonClick(this@RePasswordFragment, view)
            }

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
        }
    }

    private fun setUpObserve() {
        // Fires on every change, including the "" resets below; the length check makes those
        // resets no-ops. For example, keys 1, 2, 3, 4 produce "1234", which is checked.
        viewModel.passWord.observe(viewLifecycleOwner) {
            if (it.length >= 4) {
                handleChangePass(it)
            }
        }
    }

    private fun handleChangePass(it: String) {
        // Step 0 checks against passValid, step 1 accepts any four digits, and step 2 must equal
        // the PIN kept from step 1.
        if (viewModel.statusChangePass == 0) {
            if(it == viewModel.passValid){
                viewModel.statusChangePass = 1
                // Cleared before the next step's title so the keypad starts empty; the observer
                // sees "" and ignores it.
                viewModel.passWord.value = ""
                binding.tvTitle.text = getString(R.string.enter_new_pin)
            }else{
                handleWrongPass()
            }
        } else if (viewModel.statusChangePass == 1) {
            viewModel.newPass = it
            viewModel.passWord.value = ""
            viewModel.statusChangePass = 2
            binding.tvTitle.text = getString(R.string.confirm_new_pin)
        }else if (viewModel.statusChangePass == 2){
            // On a mismatch the state stays at 2, so the user retries only the confirmation, not
            // the new PIN.
            if(it == viewModel.newPass){
                // Inside Utils.run there is no lambda parameter, so it here is the entered PIN
                // passed to handleChangePass. If the fragment has no context, nothing is saved,
                // but onBack still runs.
                context?.let { ctx ->
                    PreEncrypted.get(ctx).setPass(Utils.run { it.toBase64() })
                }
                onBack()
            }else{
                handleWrongPass()
            }
        }
    }

    private fun handleWrongPass(){
        viewModel.passWord.value = ""
        showWrongPin()
        context?.let {
            val shake = AnimationUtils.loadAnimation(it, R.anim.view_shake)
            binding.viewPassWord.startAnimation(shake)
        }
    }

    private fun showWrongPin(){
        binding.tvWrongPin.visibility = View.VISIBLE
        // Removing first restarts the 2000 ms timer on repeated failures instead of stacking
        // hides. For example, failures at 0 ms and 1500 ms hide the label at 3500 ms.
        handleHideWrong.removeCallbacks(runnableHideWrong)
        handleHideWrong.postDelayed(runnableHideWrong, 2000)
    }

    private fun clickKeyboardNumber(number: String) {
        // A null value ignores the click. The length cap drops a fifth digit until the observer
        // clears the entry.
        viewModel.passWord.value?.apply {
            if (this.length < 4)
                viewModel.passWord.value = this + number
        }
    }

    private fun clickKeyboardDelete() {
        // dropLast on "" gives "", so delete on an empty entry changes nothing visible.
        viewModel.passWord.value?.let {
            viewModel.passWord.value = it.dropLast(1)
        }
    }

    private fun setUpBackPress() {
        // Bound to this fragment's view lifecycle, so system back runs onBack only while the view
        // is alive.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )
    }

    companion object {
        /**
         * Maps a keypad view id to a digit or a delete; ids not listed fall through and do
         * nothing.
         */
        fun onKeyboardClick(fragment: RePasswordFragment,view: View) {
            when (view.id) {
                R.id.nbk_number_zero -> fragment.clickKeyboardNumber("0")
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
            }
        }

        fun onBackButtonClick(fragment: RePasswordFragment,view: View) {
            fragment.onBack()
        }

        fun hideWrongPin(fragment: RePasswordFragment) {
            fragment.binding.tvWrongPin.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels a pending hide so it cannot run against the binding while the fragment is
        // stopped.
        handleHideWrong.removeCallbacks(runnableHideWrong)
    }

}

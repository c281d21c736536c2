/*
 * Supplies a generic base fragment that builds its view from a caller-supplied binding factory and
 * adds loading, toast, navigation and soft-keyboard helpers on top of BaseVmDbFragment. The
 * binding is created on first read, which onCreateView triggers, so subclasses and the returned
 * view share one instance. Navigation helpers all go through the fragment's NavController, and
 * onPause asks the activity to hide the keyboard. Subclasses must implement initView.
 */
package com.obroria.videodownloader.downloader.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.obroria.videodownloader.downloader.app.ext.dismissLoadingExt
import com.obroria.videodownloader.downloader.app.ext.hideSoftKeyboard
import com.obroria.videodownloader.downloader.app.ext.showLoadingExt
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding>(val bindingFactory: (LayoutInflater) -> DB) :
    BaseVmDbFragment<VM, DB>() {
    private var toast: Toast? = null
    /**
     * Built once through bindingFactory on first access and cached for the lifetime of this
     * fragment instance.
     */
    val binding: DB by lazy {
        bindingFactory(layoutInflater)
    }


    override fun createObserver() {

    }

    override fun dismissLoading() {
        dismissLoadingExt()

    }

    override fun initData() {

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Returns the cached root instead of inflating into container, so the same view object is
        // reused if onCreateView runs again.
        return binding.root
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun lazyLoadTime(): Long {
        return 300L
    }

    override fun lazyLoadData() {

    }

    fun onBack() {
        try {
            // navigateUp waits until the lifecycle reaches RESUMED, and findNavControllerSafely
            // yields null when the fragment is not added, which skips the call.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    findNavControllerSafely()?.navigateUp()

                }
            }
        } catch (ignore: Exception) {
        }
    }

    fun toast(charSequence: Any?) {
        if (charSequence == null) return

        // A String is shown as is and an Int is read as a string resource ID. Any other type maps
        // to an empty string and is dropped by the check below.
        val message: CharSequence = when (charSequence) {
            is String -> charSequence
            is Int -> getString(charSequence)
            else -> ""
        }

        if (message.isEmpty()) return
        context?.let {
            // Cancelling the previous toast makes rapid calls replace the message rather than
            // queue several.
            toast?.cancel()
            toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }


    protected fun Fragment.findNavControllerSafely(): NavController? {
        if (isAdded) {
            return findNavController()
        }
        return null
    }

    fun replaceFragment(@IdRes resId: Int, args: Bundle? = null, removeLast: Boolean = false) {
        val builder = NavOptions.Builder()
        if (removeLast) {
            // Pops the current destination inclusively, so the new destination replaces it on the
            // back stack. -1 is used when there is no current destination.
            builder.setPopUpTo(findNavController().currentDestination?.id ?: -1, true)
        }
        findNavController().navigate(resId, args, builder.build())
    }

    fun popFragment(@IdRes resId: Int, removeLast: Boolean = false) {
        // removeLast is the inclusive flag, so true also pops resId itself.
        findNavController().popBackStack(resId, removeLast)

    }

    /**
     * Shows the soft keyboard.
     */
    fun showSoftKeyboard() {
        try {
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun hideSoftKeyboard() {
        activity?.let { activity ->
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                // Nothing is hidden when no view has focus, since the focused view's window token
                // is required.
                val inputMethodManager: InputMethodManager = this.activity
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        activity.hideSoftKeyboard()
    }

    abstract override fun initView(savedInstanceState: Bundle?)
}

/*
 * Base fragment that uses a view binding as its root view and adds helpers for loading dialogs,
 * toasts, fragment results and Navigation-component moves. The binding comes from the
 * constructor's factory the first time onCreateView reads it, and is then kept for the life of the
 * fragment instance. Fragment results go through the activity's fragment manager, so a result set
 * in one fragment reaches a listener registered by another. The navigate helpers post their work
 * to the view's message queue and silently drop any exception.
 */
package com.obroria.videodownloader.downloader.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.obroria.videodownloader.downloader.app.ext.dismissLoadingExt
import com.obroria.videodownloader.downloader.app.ext.hideSoftKeyboard
import com.obroria.videodownloader.downloader.app.ext.showLoadingExt
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment1<VM : BaseViewModel, VB: ViewBinding>(val bindingFactory: (LayoutInflater) -> VB) : BaseVmVbFragment<VM, VB>() {

    /**
     * Keeps the last toast so each new message cancels the one still showing instead of queueing
     * behind it.
     */
    private var toast: Toast? = null

    /**
     * Lazy and never reset, so if the fragment's view is recreated, onCreateView hands back this
     * same binding root.
     */
    val binding: VB by lazy { bindingFactory.invoke(layoutInflater) }

    /**
     * Returns null for a detached fragment rather than calling findNavController, which throws
     * when no NavController can be found.
     */
    private fun findNavControllerSafely(fragment: Fragment): NavController? {
        return if (fragment.isAdded) {
            fragment.findNavController()
        } else {
            null
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message = message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    fun toast(msg: Any?) {
        if (msg == null) return
        // An Int is read as a string resource id. Any other type maps to "", which, like an empty
        // String, shows nothing: toast(5L) is a no-op.
        val message = when (msg) {
            is String -> {
                msg
            }
            is Int -> {
                getString(msg)
            }
            else -> {
                ""
            }
        }
        if (message.isEmpty()) return

        // Skipped when the fragment has no context.
        context?.run {
            toast?.cancel()
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    fun setFragmentResult(key: String, bundle: Bundle = Bundle()) {
        this.activity?.supportFragmentManager?.setFragmentResult(key, bundle)
    }

    open fun listenFragmentResult(key: String, action: (Bundle) -> Unit) {
        // Tied to viewLifecycleOwner, so call it only once the view exists. Registering the same
        // key again replaces the earlier listener.
        this.activity?.supportFragmentManager?.setFragmentResultListener(key, this.viewLifecycleOwner) { _, bundle ->
            action(bundle)
        }
    }

    fun onBack() {
        lifecycleScope.launch {
            // The move up waits until the fragment is RESUMED, so a call made while paused runs on
            // resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavControllerSafely(this@BaseFragment1)?.navigateUp()
            }
        }
    }

    fun replaceFragment(@IdRes destinationId: Int, bundle: Bundle? = null, isPop: Boolean = false) {
        val builder = NavOptions.Builder()
        if (isPop) {
            // With isPop, the current destination is popped inclusively, so the new screen
            // replaces it. -1 is used when there is no current destination.
            builder.setPopUpTo(findNavController().currentDestination?.id ?: -1, true, false)
        }

        try {
            // Runs on a later pass of the main loop. Nothing happens if the view is null.
            view?.post {
                try {
                    findNavController().navigate(destinationId, bundle, (builder.build()))
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }

    }

    fun replaceFragmentWithAnim(
        @IdRes destinationId: Int, bundle: Bundle? = null, isPop: Boolean = false, transitioningView: View
    ) {
        val builder = NavOptions.Builder()
        if (isPop) {
            builder.setPopUpTo(findNavController().currentDestination?.id ?: -1, true, false)
        }

        try {
            view?.post {
                try {
                    // Maps the view to its own transitionName for a shared-element transition, so
                    // that view needs a transitionName set.
                    findNavController().navigate(destinationId, bundle, (builder.build()), FragmentNavigatorExtras(transitioningView to transitioningView.transitionName))
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }
    }

    fun popFragment(@IdRes destinationTagId: Int, isOut: Boolean = false) {
        // Pops back to destinationTagId. When isOut is true, that destination is also removed.
        findNavController().popBackStack(destinationTagId, isOut)
    }

    override fun createObserver() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inflater and container are unused. The root comes from the factory, which receives
        // the fragment's own layoutInflater.
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        this@BaseFragment1.activity.hideSoftKeyboard()
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    open override fun initData() {

    }

    override fun lazyLoadData() {
    }

    override fun lazyLoadTime(): Long {
        return 300
    }
}

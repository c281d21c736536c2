/*
 * Acts as the base for the cross-exchange pages. onCreateView inflates the data-binding layout
 * that the subclass names in onLayout. onViewCreated records the host only when it is a
 * CrossExchangeActivity, then calls initView and setupListener in that order. Each page has its
 * own CrossExchangeAdapter, and a tap on a row sends the item's id to navigateToCHPlay.
 * crossExchangeActivity stays null under any other host, so subclasses reach it through safe
 * calls.
 */
package com.lib.crossexchange.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.adapter.CrossExchangeAdapter
import com.lib.crossexchange.utils.CPUtils

abstract class BaseFragment<V : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView, and reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V
    var crossExchangeActivity: CrossExchangeActivity? = null
    val crossExchangeAdapter: CrossExchangeAdapter = CrossExchangeAdapter {
        // The item's id is used as a package name.
        navigateToCHPlay(it.id)
    }


    abstract fun onLayout(): Int
    abstract fun setupListener()
    abstract fun initView()


    // Launches the app if it is installed, otherwise opens its store page.
    private fun navigateToCHPlay(url: String) {
        // Any exception from resolving or starting the intent is printed and dropped, so a tap
        // never crashes the page.
        try {
            context?.let {
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity on this device, which sends the user to the store instead.
                val intent = it.packageManager?.getLaunchIntentForPackage(url)
                if (intent != null) {
                    it.startActivity(intent)
                } else {
                    CPUtils.openMarket(
                        it,
                        url,
                        CrossExchangeActivity.source
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, onLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            if (it is CrossExchangeActivity) {
                crossExchangeActivity = it
            }
        }
        // initView runs before setupListener, so the adapter and observers exist before any click
        // handler is attached.
        initView()
        setupListener()
    }
}

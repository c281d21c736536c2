/*
 * Provides a shared screen for history-style lists, where subclasses supply the adapter, the popup
 * menu layout and size, the clear-dialog texts, the ad placements and the data observation.
 * initView wires the toolbar buttons, attaches the adapter, calls observer and then loads a native
 * ad. Row taps go through itemListener to openSite, which hands the link back to the previous
 * screen. Option-icon taps go through menuListener to a popup anchored on the icon, and the icon
 * stays tinted while the popup is open. The status bar colour is changed in initView and restored
 * in onDestroyView.
 */
package com.obroria.videodownloader.downloader.app.base

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeHomeMedium
import com.obroria.videodownloader.downloader.app.util.LogUtil
import com.obroria.videodownloader.downloader.databinding.DialogConfirmClearHistoryBinding
import com.obroria.videodownloader.downloader.databinding.FragmentHistoryBinding
import com.obroria.videodownloader.downloader.interfaces.MenuRecycleViewOnClickListener
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.Parent
import com.obroria.videodownloader.downloader.utils.AdUtils
import com.obroria.videodownloader.downloader.utils.Utils

abstract class BaseHistoryFragment<VM : me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel, Item : Parent,
        Adapter : BaseQuickAdapter<Item, BaseViewHolder>> :
    BaseFragment1<VM, FragmentHistoryBinding>(FragmentHistoryBinding::inflate) {
    private val nativeHomeMedium by lazy { NativeHomeMedium() }

    abstract val adapter: Adapter

    abstract val placementAds: String

    abstract val placementCP: String

    /**
     * Casts the object it receives to Item and opens that item's link; any other type makes the
     * cast throw.
     */
    val itemListener: RecycleViewOnClickListener by lazy { ItemClickListener() }

    /**
     * Casts the object it receives to Item and shows the popup menu for it under the tapped icon.
     */
    val menuListener: MenuRecycleViewOnClickListener by lazy { MenuClickListener() }

    abstract fun heightPopupMenu(): Int

    abstract fun widthPopupMenu(): Int

    @get:LayoutRes
    abstract val resLayoutPopupMenu: Int

    /**
     * Runs after the popup is configured but before it is shown, so the subclass can bind the menu
     * actions to data and dismiss popupWindow itself.
     */
    abstract fun initViewPopup(view: View, data: Item, popupWindow: PopupWindow)

    private fun setupClickListener() = binding.apply {

        // The trash icon only asks for confirmation; data is cleared from the dialog's confirm
        // button.
        ivRemoveToolbarHistory.setOnClickListener {
            showDialogConfirmClearHistory()
        }

        ivBackToolbarHistory.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * adapter must already be usable here, because initView calls this before observer delivers
     * any data.
     */
    private fun setupRecyclerview() = binding.run {
        rcvHistory.adapter = adapter
    }

    abstract fun clearData()

    abstract fun titleDialogClear(): String

    abstract fun desDialogClear(): String


    /**
     * Does nothing when the fragment has no context, so a late tap after detach is ignored.
     */
    fun showMenuOnOptionClick(view: AppCompatImageView, data: Item) {
        context?.let {
            view.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(it, R.color.color_high_light))
            // The popup layout takes its layout params from layoutRootHistory but is not attached
            // to it; the popup window hosts it.
            val view1 = LayoutInflater.from(it)
                .inflate(resLayoutPopupMenu, binding.layoutRootHistory, false)
            val popupWindow = PopupWindow(
                view1, widthPopupMenu(), heightPopupMenu(), false
            )

            LogUtil.t(widthPopupMenu().toString())
            LogUtil.t(heightPopupMenu().toString())

            popupWindow.apply {
                isTouchable = true
                isFocusable = true
                isOutsideTouchable = true
                elevation = 10f
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, android.R.color.transparent)))
            }
            initViewPopup(view1, data, popupWindow)

            // Anchored below the icon with no offset and aligned to its end edge.
            popupWindow.showAsDropDown(view, 0, 0, Gravity.END)
            // Clearing the tint on dismiss undoes the highlight applied at the start of this
            // method.
            popupWindow.setOnDismissListener {
                view.imageTintList = null
            }
        }
    }

    /**
     * Cancel only closes the dialog, while confirm calls clearData first and then closes it.
     */
    private fun showDialogConfirmClearHistory() {
        context?.let {
            val viewBinding =
                DialogConfirmClearHistoryBinding.bind(
                    LayoutInflater.from(it).inflate(
                        R.layout.dialog_confirm_clear_history,
                        binding.layoutRootHistory,
                        false
                    )
                )

            // The dialog window background is made transparent so that only the inflated layout
            // shows.
            val sheetDialog = Dialog(it, R.style.DialogConfirm).apply {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                setContentView(viewBinding.root)
            }

            viewBinding.apply {
                tvTitleDialogClearHistory.text = titleDialogClear()
                tvDesDialogClearHistory.text = desDialogClear()

                tvCancelDialogClearHistory.setOnClickListener {
                    sheetDialog.dismiss()
                }
                tvConfirmDialogClearHistory.setOnClickListener {
                    clearData()
                    sheetDialog.dismiss()
                }

                sheetDialog.show()
            }
        }
    }

    private inner class MenuClickListener : MenuRecycleViewOnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onItemClick(view: AppCompatImageView, a: Any?, pos: Int) {
            showMenuOnOptionClick(view, a as Item)
        }
    }

    private inner class ItemClickListener : RecycleViewOnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onItemClick(pos: Int, a: Any?) {

            openSite((a as Item).link)
        }
    }

    abstract fun observer()

    /**
     * The trailing lambda is handed to AdUtils, and when it runs it reveals viewNativeCPHistory
     * and shows placementCP in it.
     */
    private fun showNativeAds() = binding.run {
        activity?.let { activity ->
            AdUtils.showNativeAd(
                nativeAdViewHistory,
                activity,
                android.R.color.transparent,
                "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
                "YOUR_NATIVE_PLACEMENT_ID",
                nativeHomeMedium,
                layoutNativeHistory,
                placementAds,
                6
            ) {
                viewNativeCPHistory.isVisible = true
                viewNativeCPHistory.showView(activity, placementCP)
            }
        }
    }

    /**
     * Order matters: click listeners and the adapter are set before observer starts feeding data,
     * and ads load last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity?.let {
            Utils.setStatusBarColor(it, R.color.background_third)
        }
        setupClickListener()
        setupRecyclerview()
        observer()
        showNativeAds()
    }

    /**
     * Reverses the status bar colour set in initView once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            Utils.setStatusBarColor(it, R.color.background)
        }
    }

    /**
     * The previous screen must listen under "key_open_site_from_history" and read both bundle
     * keys, and popping the back stack returns to it.
     */
    fun openSite(url: String) {
        val bundle = Bundle().apply {
            putString("link_from_history", url)
            putString("referer_from_history", Utils.getReferer(url))
        }
        setFragmentResult("key_open_site_from_history", bundle)
        findNavController().popBackStack()
    }
}

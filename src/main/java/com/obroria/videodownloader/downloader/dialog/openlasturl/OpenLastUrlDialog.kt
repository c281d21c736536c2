package com.obroria.videodownloader.downloader.dialog.openlasturl

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeHomeMedium
import com.obroria.videodownloader.downloader.databinding.DialogOpenLastUrlBinding
import com.obroria.videodownloader.downloader.utils.AdUtils

class OpenLastUrlDialog : BottomSheetDialogFragment() {
    /**
     * Plain field: it is not restored when the fragment is recreated, and a null value makes the
     * confirm button only dismiss.
     */
    var openLastUrl: (() -> Unit)? = null
    private var container: ViewGroup? = null
    private val binding: DialogOpenLastUrlBinding by lazy {
        DialogOpenLastUrlBinding.inflate(layoutInflater)
    }

    private val nativeHomeMedium: NativeHomeMedium by lazy {
        NativeHomeMedium()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.container = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so only the two buttons close this sheet.
        isCancelable = false
        showNativeAds()
        setupListener()
    }

    private fun setupListener() {
        binding.apply {
            tvCancelOpenLastUrl.setOnClickListener { dismiss() }
            tvYesOpenLastUrl.setOnClickListener {
                // Runs the callback before dismiss() so the caller acts while the sheet is still
                // attached.
                openLastUrl?.invoke()
                dismiss()
            }
        }
    }

    private fun showNativeAds() {
        // Skips the ad when the fragment has no host activity.
        activity?.let {
            binding.nativeAdViewVideoFound.apply {
                AdUtils.showNativeAd(
                    viewAdsNative = this,
                    activity = it,
                    bgColorRes = android.R.color.transparent,
                    adMobId = "ca-app-pub-0000000000000000/0000000000",
                    pangleId = "000000000",
                    appLovinNativeAds = nativeHomeMedium,
                    viewAds = binding.layoutNativeOpenLastUrl,
                    placement = "nt_open_last_url",
                    adViewId = 6,
                    loadFailed = {
                        binding.viewNativeCPVideoFound.visibility = View.VISIBLE
                        binding.viewNativeCPVideoFound.showView(it, "cp_open_last_url")
                    })
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the style set in onCreate, which runs before this, so setStyle must stay there.
        return BottomSheetDialog(requireContext(), theme)
    }
}

/*
 * Shows a bottom sheet that cannot be cancelled and offers to reopen the last video, with a native
 * ad area filled through AdUtils. Its lifecycle order matches the open-last-url sheet: onCreate
 * sets the style that onCreateDialog reads, and onCreateView returns the lazily inflated binding.
 * onViewCreated then loads the ad and wires the buttons. Choosing Yes dismisses the sheet, writes
 * 0 to PlayerActivity.position and launches PlayerActivity; Cancel only dismisses.
 */
package com.obroria.videodownloader.downloader.dialog.openlastvideo

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeHomeMedium
import com.obroria.videodownloader.downloader.databinding.DialogOpenLastVideoBinding
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.utils.AdUtils

class OpenLastVideoDialog : BottomSheetDialogFragment() {
    private var container: ViewGroup? = null
    /**
     * Inflated once on first access, so each call to onCreateView returns the same root view for
     * the fragment's lifetime.
     */
    private val binding: DialogOpenLastVideoBinding by lazy {
        DialogOpenLastVideoBinding.inflate(layoutInflater)
    }

    private val nativeHomeMedium: NativeHomeMedium by lazy {
        NativeHomeMedium()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog reads theme, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.container = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the sheet; only the two buttons dismiss it.
        isCancelable = false
        showNativeAds()
        setupListener()
    }

    /**
     * As an expression body, apply returns the binding, and onViewCreated ignores that value.
     */
    private fun setupListener() = binding.apply {
        tvCancelOpenLastVideo.setOnClickListener { dismiss() }
        // The dismiss is requested first, and the player is then started with the clicked view's
        // context.
        tvYesOpenLastVideo.setOnClickListener { view ->
            dismiss()
            // Writes the shared PlayerActivity.position before the launch, replacing whatever
            // value an earlier launch left there.
            PlayerActivity.position = 0
            startActivity(Intent(view.context, PlayerActivity::class.java).apply {
                // The "class" extra carries the value "AllVideos" for PlayerActivity to read.
                putExtra("class", "AllVideos")
            })
        }
    }

    private fun showNativeAds() {
        activity?.let {
            binding.nativeAdViewVideoFound.apply {
                // Passes the same "nt_open_last_url" and "cp_open_last_url" keys as the
                // open-last-url sheet, but with this sheet's own layout container.
                AdUtils.showNativeAd(
                    this,
                    it,
                    android.R.color.transparent,
                    "ca-app-pub-0000000000000000/0000000000",
                    "000000000",
                    nativeHomeMedium,
                    binding.layoutNativeOpenLastVideo,
                    "nt_open_last_url",
                    6,
                    {
                        // AdUtils decides when to call this lambda, which makes the second ad view
                        // visible before starting it.
                        binding.viewNativeCPVideoFound.visibility = View.VISIBLE
                        binding.viewNativeCPVideoFound.showView(it, "cp_open_last_url")
                    })
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme returns the style set in onCreate, so the sheet uses BottomSheetDialogStyle.
        return BottomSheetDialog(requireContext(), theme)
    }
}

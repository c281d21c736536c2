/*
 * Runs a four-page walkthrough in a ViewPager2: three image pages and a final page built from a
 * null entry. indexCurrentPage is shared state, changed both by the Next button and by swipes
 * through onPageSelected. setContentGuide redraws the counter, the button and the caption from it.
 * The intent extra "is_guide_come_from_setting" picks the mode: from settings, the activity only
 * finishes and Next is disabled on the last page; otherwise, finishing Next, Skip or Back opens
 * MainActivity. A native ad shows on the first and last pages unless Utils.isVip().
 */
package com.obroria.videodownloader.downloader.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.AdUnit
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeGuideMedium
import com.obroria.videodownloader.downloader.app.base.BaseActivity1
import com.obroria.videodownloader.downloader.databinding.ActivityGuideBinding
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.utils.AdUtils
import com.obroria.videodownloader.downloader.utils.Utils

class GuideActivity : BaseActivity1<GuideViewModel, ActivityGuideBinding>() {

    /**
     * Zero-based page index, normally 0..3; in first-run mode it reaches 4 when Next is clicked on
     * the last page.
     */
    private var indexCurrentPage = 0
    private val naviGuideMedium: NativeGuideMedium by lazy {
        NativeGuideMedium()
    }

    private fun setContentGuide() {
        // Shown one-based, so page 0 displays "1".
        getMViewBind().tvIndexGuide.text = "" + (indexCurrentPage + 1)

        // Index 3 is the final page (the null entry). From settings there is nowhere further to
        // go, so Next is dimmed and disabled; otherwise it reads Start and stays enabled, so the
        // next click launches MainActivity.
        if (indexCurrentPage == 3) {
            if (isFromSetting) {
                getMViewBind().tvNextGuide.alpha = 0.5f
                getMViewBind().tvNextGuide.isEnabled = false
            } else {
                getMViewBind().tvNextGuide.text = getString(R.string.start)

            }
        } else {
            getMViewBind().tvNextGuide.alpha = 1f
            getMViewBind().tvNextGuide.isEnabled = true
            getMViewBind().tvNextGuide.text = getString(R.string.next)
        }
        // Index 3 has no branch, so the caption keeps the text set for the previous page.
        when (indexCurrentPage) {
            0 -> getMViewBind().tvContentGuide.text = getString(R.string.go_to_website)
            1 -> getMViewBind().tvContentGuide.text = getString(R.string.play_the_video)
            2 -> getMViewBind().tvContentGuide.text = getString(R.string.click_download_button)
        }
    }
    private var isFromSetting = false

    override fun initView(savedInstanceState: Bundle?) {
        setupBackPress()
        // Set before the page callback is registered, because setContentGuide reads it on every
        // page change.
        isFromSetting = this.intent.getBooleanExtra("is_guide_come_from_setting", false)
        if (isFromSetting) {
            getMViewBind().ivActionbarBack.visibility = View.VISIBLE
            getMViewBind().tvSkipGuide.visibility = View.GONE
        } else {
            getMViewBind().ivActionbarBack.visibility = View.GONE
            getMViewBind().tvSkipGuide.visibility = View.VISIBLE
        }
        setUpRecyclerView()
        setUpListener()
        showNativeAds()
    }

    private fun setupBackPress() {
        // Tied to this activity's lifecycle. In first-run mode, Back opens MainActivity before
        // finishing; from settings, it only finishes and returns to the caller.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!isFromSetting) {
                        startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                    }
                    finish()
                }
            }
        )
    }

    private fun setUpListener() {
        getMViewBind().tvNextGuide.setOnClickListener {
            // Example in first-run mode: on page 3 a click makes the index 4, so the else branch
            // below opens MainActivity. From settings the button is disabled on page 3, so the
            // index stays at or below 3.
            indexCurrentPage += 1
            getMViewBind().viewpagerGuide.setCurrentItem(indexCurrentPage, true)

            if (isFromSetting || indexCurrentPage != 4) {
                setContentGuide()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        getMViewBind().tvSkipGuide.setOnClickListener {
            // Routed through the back dispatcher so that Skip follows the same path as Back
            // (MainActivity, then finish); Skip is visible only in first-run mode.
            onBackPressedDispatcher.onBackPressed()
        }
        getMViewBind().ivActionbarBack.setOnClickListener {
            // Visible only when opened from settings; it finishes without opening MainActivity.
            finish()
        }
    }

    private fun setUpRecyclerView() {
        val data = ArrayList<Int?>()
        data.add(R.drawable.img_guide1)
        data.add(R.drawable.img_guide2)
        data.add(R.drawable.img_guide3)
        // null marks the final page; GuideAdapter shows layoutLastItemGuide there instead of an
        // image.
        data.add(null)
        val adapter = GuideAdapter(images = data)
        getMViewBind().viewpagerGuide.adapter = adapter
        getMViewBind().viewpagerGuide.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With four pages, a limit of 3 keeps every page laid out alongside the current one.
        getMViewBind().viewpagerGuide.offscreenPageLimit = 3
        getMViewBind().indicatorGuide.setViewPager(getMViewBind().viewpagerGuide)
        getMViewBind().viewpagerGuide.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indexCurrentPage = position
                setContentGuide()
                // The ad layout is hidden on the middle pages 1 and 2 and shown on pages 0 and 3
                // only for non-VIP users.
                if (position == 1 || position == 2) {
                    getMViewBind().layoutNativeGuide.visibility = View.GONE
                } else {
                    if (Utils.isVip()) {
                        getMViewBind().layoutNativeGuide.visibility = View.GONE
                    } else {
                        getMViewBind().layoutNativeGuide.visibility = View.VISIBLE
                    }

                }
            }
        })
    }

    /**
     * Passes the native ad view, ad unit, keys and container through to AdUtils. When AdUtils
     * invokes the trailing lambda, nativeCpViewGuide is revealed and shown with the key
     * "cp_guide".
     */
    private fun showNativeAds() {
        AdUtils.showNativeAd(
            getMViewBind().nativeAdViewGuide,
            this,
            android.R.color.transparent,
            AdUnit.AdMob.NT_GUIDE,
            "NATIVE_GUIDE_AD_ID",
            naviGuideMedium,
            getMViewBind().layoutNativeGuide,
            "nt_guide",
            6
        ){
            getMViewBind().nativeCpViewGuide.visibility = View.VISIBLE
            getMViewBind().nativeCpViewGuide.showView(this,"cp_guide")
        }
    }
}

/*
 * Hosts browser, progress and player pages in a ViewPager2 that only the bottom tab bar moves.
 * Every tab selection goes through handleTabSelection: home and progress show an interstitial and
 * switch pages in its callback, while player switches at once and clears its badge. initData ties
 * both tab badges to shared task counters, and the pager adapter reuses the three lazy page
 * fields.
 */
package com.obroria.videodownloader.downloader.home

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.app.base.BaseFragment
import com.obroria.videodownloader.downloader.app.ext.setBadge
import com.obroria.videodownloader.downloader.browser.BrowserFragment
import com.obroria.videodownloader.downloader.databinding.FragmentMainBinding
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import com.obroria.videodownloader.downloader.player.PLayerFragment
import com.obroria.videodownloader.downloader.progress.ProgressFragment
import com.obroria.videodownloader.downloader.utils.AdUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class MainFragment: BaseFragment<BaseViewModel, FragmentMainBinding>(FragmentMainBinding::inflate) {
    /**
     * Set at the end of the first initData so the counter observers are registered only once per
     * fragment instance, even if initData runs again.
     */
    private var isCreated: Boolean = false;
    /**
     * Invoked when the home tab is tapped while the browser page is already showing; if null, such
     * taps do nothing.
     */
    var tabHomeClickListener: (() -> Unit)? = null
    private val mainViewModel by activityViewModels<MainViewModel>()
    internal val browserFragment: BrowserFragment by lazy { BrowserFragment() }
    internal val progressFragment: ProgressFragment by lazy { ProgressFragment() }
    internal val playerFragment: PLayerFragment by lazy { PLayerFragment() }
    /**
     * Always hands back the same lazy instances, so browserFragment, progressFragment and
     * playerFragment are the very pages shown; positions past 2 fall back to the browser, though a
     * count of 3 never asks for them.
     */
    private val adapterViewPager: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 3
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> browserFragment
                    1 -> progressFragment
                    2 -> playerFragment
                    else -> browserFragment
                }
            }
        }
    }

    companion object{
        /**
         * Returns true for every item, so each tap counts as handled; for home and progress the
         * page change happens only inside the ad callback, not before this returns.
         */
        private fun handleTabSelection(
            fragment: MainFragment,
            menu: MenuItem
        ) : Boolean {
            when (menu.itemId) {
                R.id.tab_home -> {
                    if (fragment.binding.mainViewpager.currentItem != 0) {
                        fragment.activity?.also {
                            AdUtils.showAdsInter(
                                AdInterstitial.PlacementLoad.Home,
                                "it_switch_tab",
                                it,
                                fragment.binding.viewLoadingAds.viewLoading
                            ){
                                fragment.binding.mainViewpager.setCurrentItem(0, false)
                            }
                        }
                    } else{
                        fragment.tabHomeClickListener?.invoke()
                    }
                }
                R.id.tab_player -> {
                    if (fragment.binding.mainViewpager.currentItem != 2) {
                        // Clears the badge and resets the shared downloaded counter to 0, so the
                        // observer in initData also sees 0 and leaves the gallery search running.
                        fragment.binding.mainBottom.setBadge(R.id.tab_player, 0)
                        fragment.mainViewModel.viewModelScope.launch(Dispatchers.IO) {
                            appViewModel.numbersTaskInDownloaded.postValue(0)
                        }
                        fragment.setStatusBarColor(R.color.background_third)
                        fragment.binding.mainViewpager.setCurrentItem(2, false)
                    }
                }

                R.id.tab_progress -> {
                    if (fragment.binding.mainViewpager.currentItem != 1) {
                        fragment.activity?.also {
                            AdUtils.showAdsInter(
                                AdInterstitial.PlacementLoad.Home,
                                "it_switch_tab",
                                it,
                                fragment.binding.viewLoadingAds.viewLoading
                            ){
                                fragment.setStatusBarColor(R.color.background_third)
                                fragment.binding.mainViewpager.setCurrentItem(1, false)
                            }
                        }
                    }
                }
            }
            return true
        }
    }

    private fun initViewpager() {
        // The pager saves no state of its own, swipes are off so only the tab bar moves it, and a
        // limit of 2 keeps all three pages alive around any current page.
        binding.mainViewpager.isSaveEnabled = false
        binding.mainViewpager.isUserInputEnabled = false
        binding.mainViewpager.offscreenPageLimit = 2
        binding.mainViewpager.adapter = adapterViewPager
    }

    internal fun setStatusBarColor(@ColorRes colorRes: Int) {
        activity?.let {
            try {
                // The bar-background flag lets statusBarColor take effect and translucent status
                // is cleared so the solid color shows; an unknown colorRes makes getColor throw,
                // which is only logged.
                it.window?.run {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor =
                        it.resources.getColor(colorRes)
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        if (isCreated) return
        // Posting to the root view defers each update until the view's message queue runs it; a
        // positive downloaded count also stops the player page's gallery search.
        appViewModel.numbersTaskInDownloaded.observe(this){
            binding.root.post {
                binding.mainBottom.setBadge(R.id.tab_player, it)
                if (it > 0) playerFragment.stopSearchGallery()
            }
        }
        appViewModel.numbersTaskInProgress.observe(this){
            binding.root.post {
                binding.progressBadge.text = it.toString()
                binding.progressBadge.visibleOrGone(it > 0)
            }
        }
        isCreated = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        if(binding.mainViewpager.adapter == null) {
            initViewpager()
        }
        // Set before selectedItemId below because setting the selected item runs this listener,
        // which is how a PATH_FILE extra reaches the player tab path.
        binding.mainBottom.setOnItemSelectedListener { menuItem -> handleTabSelection(this, menuItem) }

        activity?.also {
            val path = it.intent.getStringExtra("PATH_FILE")
            if (path != null) {
                binding.mainBottom.selectedItemId = R.id.tab_player
            }
        }
    }

    fun showAds(isShow: Boolean) {
        binding.viewBannerAds.visibleOrGone(isShow)
        binding.viewBannerAds.setPreviousIsVisible(isShow)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}

/*
 * Shows one category's wallpapers in a list and animates between this list and a pager screen.
 * initView attaches the adapter, sets a container-transform shared-element enter transition,
 * postpones the enter transition until the root's first pre-draw, and listens for a scroll
 * request. Observing the view model's wallpapers starts only when that enter transition first
 * ends, and each emission goes to submitListAdapter. A click passes a callback to
 * AdUtils.showAdsInter that stores the position and navigates with the clicked view. The exit
 * callback maps the shared element to the image in the row at appViewModel.currentPosition.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpapers

import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionInflater
import android.transition.TransitionSet
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.transition.Transition
import androidx.viewbinding.ViewBinding
import com.google.android.material.transition.MaterialContainerTransform
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.api.response.wallpaper.Wallpaper
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.databinding.FragmentWallpapersBinding
import com.obroria.videodownloader.downloader.utils.AdUtils
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

open class WallpapersFragment<VM : WallpapersViewModel, VB : ViewBinding> : BaseFragment1<VM, FragmentWallpapersBinding>(WallpaperBindingInflater.instance) {
    /**
     * Placement name passed to AdUtils.showAdsInter on each item click; subclasses may override
     * it.
     */
    open val placementInterAds = "it_wallpaper"
    /**
     * Becomes true after the first transition end, so the listener calls setupObserver at most
     * once per fragment instance.
     */
    private var isFirstRunAnimation = false

    /**
     * Created on first use and then kept for the fragment instance, not for its view.
     */
    val adapter: WallpapersAdapter by lazy {
        WallpapersAdapter(WallpaperClickListener(this), PostponedTransitionStarter(this))
    }

    private fun goneViewLoading() {
        binding.shimmerWallpapers.gone()
        binding.shimmerWallpapers.stopShimmer()
    }

    /**
     * Either branch stops the shimmer. An empty list shows the no-resource layout instead of the
     * list.
     */
    open fun submitListAdapter(it: List<Wallpaper>) {
        if (it.isNotEmpty()) {
            binding.layoutNoResourceWallpapers.gone()
            binding.rcvWallpapers.visible()
            adapter.submitList(it)
            goneViewLoading()
        } else {
            goneViewLoading()
            binding.layoutNoResourceWallpapers.visible()
            binding.rcvWallpapers.gone()
        }
    }

    private fun initAnimation() {
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            duration = 300L
            scrimColor = Color.TRANSPARENT
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) = Unit
                override fun onTransitionEnd(transition: Transition) {
                    // Data is observed only once the first enter animation has finished
                    if (!isFirstRunAnimation) {
                        setupObserver()
                        isFirstRunAnimation = true
                    }
                }

                override fun onTransitionCancel(transition: Transition) = Unit
                override fun onTransitionPause(transition: Transition) = Unit
                override fun onTransitionResume(transition: Transition) = Unit
            })
        }
        // The name carries the category id, so an id of "5" gives "categoryWallpaper-5" and each
        // category gets a distinct transition name.
        ViewCompat.setTransitionName(binding.root, "categoryWallpaper-${mViewModel.idCategory}")
    }

    private fun prepareTransitions() {
        // Posted to the root's queue, so the exit transition is assigned after initView returns
        // rather than during it.
        binding.root.post {
            exitTransition = TransitionInflater.from(binding.root.context)
                    .inflateTransition(R.transition.grid_exit_transition)
        }

        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                // Only names[0] is mapped, to the image of the row at
                // appViewModel.currentPosition. If that row has no view holder, the map is left
                // unchanged.
                binding.rcvWallpapers.findViewHolderForAdapterPosition(appViewModel.currentPosition)?.let { vh ->
                    sharedElements.put(names[0], vh.itemView.findViewById(R.id.ivWallpaper))
                }
            }
        })
    }

    private fun scrollToPosition() {
        // An empty list has nothing to scroll to.
        if (adapter.itemCount <= 0) return
        val layoutManager = binding.rcvWallpapers.layoutManager
        val viewAtPosition = layoutManager?.findViewByPosition(appViewModel.currentPosition)
        // The !! cannot fail here, because a non-null view implies a non-null layout manager.
        // Posting delays the scroll until the current layout pass is done.
        if (viewAtPosition == null || layoutManager!!.isViewPartiallyVisible(viewAtPosition, false, true)) {
            binding.rcvWallpapers.post {
                layoutManager?.scrollToPosition(appViewModel.currentPosition)
            }
        }
    }

    private fun setupRecyclerView() {
        // Attaching only when unset leaves an adapter that is already in place untouched.
        if (binding.rcvWallpapers.adapter == null) {
            binding.rcvWallpapers.adapter = this@WallpapersFragment.adapter
        }
    }

    private fun setupToolbar(nameCategory: String?) {
        binding.toolbarWallpapers.ivBackToolbar.setOnClickListener { onBack() }
        binding.toolbarWallpapers.tvTitleToolbar.text = nameCategory
    }

    override fun initData() {
        // Without the argument, the category id is shown as the title.
        val nameCategory = arguments?.getString(KEY_NAME_CATEGORY_WALLPAPER)
        if (nameCategory != null) {
            setupToolbar(nameCategory)
        } else {
            setupToolbar(mViewModel.idCategory)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
        initAnimation()
        prepareTransitions()
        // The enter transition waits for a pre-draw, so the layout is measured before animating;
        // the listener then removes itself.
        postponeEnterTransition()
        OneShotPreDrawListener.add(binding.root) {
            startPostponedEnterTransition()
        }
        // A result under this key scrolls the list back to the stored position.
        listenFragmentResult(KEY_LISTENER_SCROLL) {
            scrollToPosition()
        }
    }

    open fun setupObserver() {
        // The !! throws if the live data emits null.
        mViewModel.wallpapers.observe(viewLifecycleOwner) { listWallpaper ->
            submitListAdapter(listWallpaper!!)
        }
    }

    open fun itemWallpaperClick(transitioningView: View, position: Int) {
        activity?.let { activity ->
            AdUtils.showAdsInter(
                AdInterstitial.PlacementLoad.Home,
                placementInterAds,
                activity,
                binding.viewLoadingAds.viewLoading
            ) {
                (exitTransition as TransitionSet?)?.excludeTarget(transitioningView, true)
                // The clicked view is excluded from the exit transition before navigating, since
                // it travels as the shared element instead.
                mViewModel.currentPosition = position
                navigatePagerFragment(transitioningView)
            }
        }
    }

    open fun navigatePagerFragment(transitioningView: View) {
        // The clicked view is passed as the shared element for the pager transition.
        replaceFragmentWithAnim(R.id.wallpaperPagerFragment, transitioningView = transitioningView)
    }

    override fun onDestroy() {
        // Detaching the adapter stops the recycler from holding it. The shared position is then
        // reset to 0.
        binding.rcvWallpapers.adapter = null
        appViewModel.currentPosition = 0
        super.onDestroy()
    }

    companion object {
        /**
         * Argument key holding the title shown in the toolbar.
         */
        const val KEY_NAME_CATEGORY_WALLPAPER = "key_name_category_wallpaper"
        /**
         * Result key that triggers scrollToPosition.
         */
        const val KEY_LISTENER_SCROLL = "key_listener_scroll"
    }

}

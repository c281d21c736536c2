/*
 * Shows the wallpaper categories in a grid backed by the activity-scoped MainViewModel, and opens
 * a category's wallpaper list with a shared-element transition when one is tapped. onCreate
 * installs the shared-axis transitions, initView wires up the list and toolbar and holds the enter
 * transition until the first draw, and initData may start a fetch. The categories LiveData is
 * observed only after an enter or reenter transition ends or is cancelled, so the grid fills once
 * the animation has settled.
 */
package com.obroria.videodownloader.downloader.wallpaper.categories

import android.os.Bundle
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Transition
import com.google.android.material.transition.MaterialSharedAxis
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.api.response.wallpaper.CategoryWallpaper
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.databinding.FragmentCategoriesWallpaperBinding
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class CategoriesWallpaperFragment :
    BaseFragment1<CategoriesWallpaperViewModel, FragmentCategoriesWallpaperBinding>(
        FragmentCategoriesWallpaperBinding::inflate
    ) {

    private val activityViewModel by activityViewModels<MainViewModel>()

    val adapter: CategoriesWallpaperAdapter by lazy {
        // The tapped id is saved in Hawk and the name is passed in the arguments. The item view
        // gets a transition name built from the id so it can act as the shared element. Marking
        // the root as a transition group makes it animate as a single unit.
        CategoriesWallpaperAdapter { id, name, itemView ->
            Hawk.put("key_id_category_wallpaper", id)
            ViewCompat.setTransitionName(itemView, "categoryWallpaper-$id")
            ViewGroupCompat.setTransitionGroup(binding.root, true)
            val extras = Bundle().apply {
                putString("key_name_category_wallpaper", name)
            }
            replaceFragmentWithAnim(R.id.wallpapersFragment, extras, transitioningView = itemView)
        }
    }

    /**
     * Called for both a filled and an empty result, so the loading overlay and its shimmer always
     * stop once data arrives.
     */
    fun goneViewLoading() {
        binding.layoutLoadingCategoriesWallpaper.gone()
        binding.shimmerCategoriesWallpaper.stopShimmer()
    }

    private fun initAnimation() {
        // The list is observed only once the enter or reenter transition has finished or been
        // cancelled
        val observeListener = object : Transition.TransitionListener {
                override fun onTransitionCancel(transition: Transition) {
                    setupObserver()
                }

                override fun onTransitionEnd(transition: Transition) {
                    setupObserver()
                }

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionResume(transition: Transition) {}

                override fun onTransitionStart(transition: Transition) {}

            }

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300L
            // The same listener is added to the reenter transition, so coming back from the
            // wallpapers screen runs setupObserver again.
            addListener(observeListener)
        }

        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300L
        }

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300L
        }

        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300L
            addListener(observeListener)
        }
    }

    private fun setupRecyclerView() = with(binding.rcvCategoriesWallpaper) {
        // Inside with, adapter resolves to the RecyclerView's own adapter, so this setup runs only
        // while no adapter is attached.
        if (adapter == null) {
            // Ads take the full row, categories one column each
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Span sizes are looked up by position in the view model's stored list, not in
                    // the adapter's list. Both lists must hold the same items in the same order
                    // for the spans to line up with the shown rows.
                    return when (activityViewModel.getDataStoreCategoriesWallpaper()[position].typeModel) {
                        CategoryWallpaper.Type.ADS -> 2
                        else -> 1
                    }
                }
            }

            adapter = this@CategoriesWallpaperFragment.adapter
            (layoutManager as GridLayoutManager).spanSizeLookup = spanSizeLookup
        }
    }

    private fun setupToolbar() = with(binding.toolbarCategoryWallpaper) {
        ivBackToolbar.setOnClickListener {
            onBack()
        }
        tvTitleToolbar.text = getString(R.string.wallpapers)
    }

    override fun initData() {
        // When no timestamp is saved, the default 0 makes the check true, just as an empty cached
        // string does. Either case triggers a fetch, which passes the current time and the last
        // sync time.
        val timeSync = Hawk.get("key_last_sync_category_wallpaper", 0L)
        val categoriesWallpaper = Hawk.get("key_categories_wallpaper", "")
        if (categoriesWallpaper.isEmpty() || timeSync == 0L) {
            // Skips the request while the view model reports that a fetch is already in progress.
            if (!activityViewModel.isFetchingWallpaper) {
                activityViewModel.apply {
                    getWallpaper(System.currentTimeMillis(), timeSync)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupToolbar()

        // The enter transition waits until the root is about to draw its first frame, so it starts
        // on the laid-out view.
        postponeEnterTransition()
        OneShotPreDrawListener.add(binding.root) {
            startPostponedEnterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAnimation()
    }


    override fun onDestroy() {
        with(binding) {
            rcvCategoriesWallpaper.adapter = null
        }
        super.onDestroy()
    }

    private fun setupObserver() {
        // A transition callback can arrive after the view is gone, and reading viewLifecycleOwner
        // would then throw. The early return avoids that.
        if (view == null) return
        activityViewModel.apply {
            // Enter and reenter both call this method, so old observers are removed first to keep
            // only one.
            categoriesWallpaper.removeObservers(viewLifecycleOwner)
            categoriesWallpaper.observe(viewLifecycleOwner) {
                // A non-empty list shows the grid and is submitted to the adapter. An empty list
                // shows the no-resource layout and hides the grid.
                if (it.isNotEmpty()) {
                    binding.layoutNoResourceCategoriesWallpaper.gone()
                    binding.rcvCategoriesWallpaper.visible()
                    adapter.submitList(it)
                    goneViewLoading()
                } else {
                    binding.layoutNoResourceCategoriesWallpaper.visible()
                    goneViewLoading()
                    binding.rcvCategoriesWallpaper.gone()
                }
            }
        }
    }
}

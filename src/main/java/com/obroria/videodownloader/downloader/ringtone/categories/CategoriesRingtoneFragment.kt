/*
 * Shows ringtone categories from the activity-scoped MainViewModel and opens a category's ringtone
 * list with a shared-element transition. onCreate installs the Material transitions. initView
 * attaches the adapter and holds the enter animation until the first pre-draw. initData asks for a
 * fetch only when Hawk holds no cached categories or no sync time and no fetch is running.
 * Observation starts only when the enter or reenter transition ends, and each emission hides the
 * shimmer and shows either the list or the empty layout.
 */
package com.obroria.videodownloader.downloader.ringtone.categories

import android.os.Bundle
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.fragment.app.activityViewModels
import androidx.transition.Transition
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.databinding.FragmentCategoriesRingtoneBinding
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class CategoriesRingtoneFragment : BaseFragment1<CategoriesRingtoneViewModel, FragmentCategoriesRingtoneBinding>(
    FragmentCategoriesRingtoneBinding::inflate
) {
    /**
     * Scoped to the activity, so the fetch flag and category data are shared with it and outlive
     * this fragment.
     */
    private val activityViewModel: MainViewModel by activityViewModels()

    val adapter: CategoriesRingtoneAdapter by lazy {
        // The callback stores the chosen id in Hawk and gives the tapped view a transition name
        // built from the id, so the next screen can match it as the shared element. The root is
        // marked as one transition group so the exit scale animates it as a single unit. The name
        // goes to the next fragment in the bundle.
        CategoriesRingtoneAdapter { idCategory, nameCategory, view ->
            Hawk.put("key_id_category_ringtone", idCategory)
            ViewCompat.setTransitionName(view, "categoryRingtone-${idCategory}")
            ViewGroupCompat.setTransitionGroup(binding.root, true)

            val bundle = Bundle().apply {
                putString("key_name_category_ringtone", nameCategory)
            }

            replaceFragmentWithAnim(R.id.ringtonesFragment, bundle, transitioningView = view)
        }
    }
    fun goneViewLoading(){
        binding.shimmerCategoriesRingtone.gone()
        binding.shimmerCategoriesRingtone.stopShimmer()
    }
    private fun initAnimation() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300
            addListener(object : Transition.TransitionListener {
                // Observing starts only once the enter animation has finished
                override fun onTransitionEnd(transition: Transition) { setupObserver() }
                override fun onTransitionStart(transition: Transition) {
                }
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        }

        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300

        }

        exitTransition = MaterialElevationScale(false).apply {
            duration = 300
        }

        reenterTransition = MaterialElevationScale(true).apply {
            duration = 300
            addListener(object : Transition.TransitionListener {
                // A recreated view starts observing once the reenter animation has finished
                override fun onTransitionEnd(transition: Transition) { setupObserver() }
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        }
    }

    private fun setupRecyclerView() {
        // Attaches only when no adapter is set, so repeated calls keep the current list.
        if(binding.rcvCategoriesRingtone.adapter == null){
            binding.rcvCategoriesRingtone.adapter = adapter
        }
    }

    private fun setupToolbar() {
        binding.apply {
            toolbarCategoryRingtone.ivBackToolbar.setOnClickListener { onBack() }
            toolbarCategoryRingtone.tvTitleToolbar.text = getString(R.string.ringtone)
        }
    }

    override fun initData() {

        // A missing key reads as 0L here and as an empty string below, and either one triggers a
        // fetch.
        val lastTime = Hawk.get("key_last_sync_category_ringtone",0L)
        val cached = Hawk.get("key_categories_ringtone","")

        // If categories are cached and a sync time is stored, no request is made. The fetching
        // flag stops a second request while one is running.
        if(cached.isEmpty() || lastTime == 0L){
            if (!activityViewModel.isFetchingRingtone) {
                val currentTimeMillis = System.currentTimeMillis()
                // Passes the current time together with the previous sync time, which is 0 when
                // none was stored.
                activityViewModel.getRingtone(currentTimeMillis, lastTime)
            }
        }
    }

    override fun initView(view: Bundle?) {
        setupRecyclerView()
        setupToolbar()

        // Holds the enter transition until the first pre-draw, so the list has been laid out
        // before the animation runs; the listener then removes itself.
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
        binding.rcvCategoriesRingtone.adapter = null
        super.onDestroy()
    }

    private fun setupObserver() {
        // Bound to the view lifecycle, so the observer is dropped with the view. The reenter
        // listener then subscribes the recreated view again.
        activityViewModel.categoriesRingtone.observe(viewLifecycleOwner){lists ->
            if(lists.isNotEmpty()){
                binding.layoutNoResourceCategoriesRingtone.gone()
                binding.rcvCategoriesRingtone.visible()

                adapter.submitList(lists)
                goneViewLoading()
            }
            else{
                // An empty list also stops the shimmer, so loading never stays on screen, and
                // shows the no-resource layout instead of the list.
                goneViewLoading()
                binding.layoutNoResourceCategoriesRingtone.visible()
                binding.rcvCategoriesRingtone.gone()
            }
        }
    }
}

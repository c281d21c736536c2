/*
 * Shows a two-page cross-exchange screen whose tabs are named and pruned from a list of
 * categories. onCreate builds both pages with default titles, then tries the inventory manager's
 * cached categories. If there are none, loadDataAgain shows a loading overlay, fetches Firebase
 * Remote Config and posts whatever fetchConfig returns. Every list reaches the UI through the data
 * LiveData, whose observer renames tab 0 and either renames or removes the second page. The
 * overlay is hidden 500 ms after the fetch completes, through a shared handler and runnable, and
 * the companion's open stores source and package names in process-wide fields before starting the
 * activity.
 */
package com.lib.crossexchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.example.crossexchange.R
import com.example.crossexchange.databinding.ActivityCrossExchangeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lib.crossexchange.adapter.ViewPagerAdapter
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.lib.crossexchange.model.CategoryCrossExchange

class CrossExchangeActivity : AppCompatActivity() {

    private val binding by lazy { ActivityCrossExchangeBinding.inflate(layoutInflater) }
    private val handleHideProgress = Handler(Looper.getMainLooper())
    /**
     * Passing true to visibilityViewLoading hides the overlay and spinner, so this runnable ends
     * the loading state.
     */
    private val runnableHideProgress = Runnable {
        visibilityViewLoading(true)
    }
    /**
     * Single channel for category lists: posts from the cache in onCreate and from loadDataAgain
     * both reach the observer below, which only runs while this activity is at least started.
     */
    val data = MutableLiveData<List<CategoryCrossExchange>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setStatusBarColor()
        onClick()
        setupViewPager()

        data.observe(this) { categories ->
            val categoriesList = categories ?: emptyList()
            // An empty list leaves the default tabs and titles untouched.
            if (categoriesList.isNullOrEmpty()) {
                return@observe
            }

            binding.tabLayout.getTabAt(0)?.text = categoriesList[0].title
            // With two or more categories the second page stays only if its category has apps, and
            // a single category drops the second page entirely. Example: [A, B with no apps]
            // leaves one tab titled A.
            if (categoriesList.size >= 2) {
                if (categoriesList[1].apps.isEmpty()) {
                    binding.tabLayout.removeTabAt(1)
                    removeTab(1)
                } else {
                    binding.tabLayout.getTabAt(1)?.text = categoriesList[1].title
                }
            } else {
                removeTab(1)
            }
        }

        // Cached categories skip the network: a non-empty list is posted and onCreate returns,
        // while null or empty falls through to a Remote Config fetch.
        CPCrossExInventoryManager.get().getCategoryCrossExchanges(this).let {
            if (!it.isNullOrEmpty()) {
                data.postValue(it)
                return
            }
            loadDataAgain()
        }
    }

    private fun onClick() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Consume clicks so the content underneath stays untouchable while loading
        binding.viewLoading.setOnClickListener {
        }
    }

    private fun removeTab(position: Int) {
        val adapter = binding.viewPager.adapter as ViewPagerAdapter
        adapter.removeItem(position)
        binding.tabLayout.getTabAt(position)?.let { tab ->
            binding.tabLayout.removeTab(tab)
        }

        // With one page left, the tab strip is hidden rather than showing a lone tab.
        if (binding.tabLayout.childCount <= 1) {
            binding.tabLayout.visibility = View.GONE
        }
    }

    private fun setStatusBarColor() {
        window.apply {
            // statusBarColor only takes effect when the window draws system bar backgrounds, so
            // the flag is added first.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                this@CrossExchangeActivity,
                R.color.crossExchangeStatusBarColor
            )
        }
    }

    /**
     * onCreate calls this with no categories, so both tabs start with string-resource titles. Tab
     * 0 uses a category title only with more than one category, and tab 1 only with more than two.
     * For example, with exactly two categories tab 1 keeps the resource title until the observer
     * renames it.
     */
    private fun setupViewPager(categories: List<CategoryCrossExchange> = emptyList()) {
        val fragments = arrayListOf<Fragment>(
            AllFragment(),
            OtherFragment()
        )

        val adapter = ViewPagerAdapter(this, fragments)
        binding.viewPager.offscreenPageLimit = 2  // Giữ 2 trang

        binding.apply {
            viewPager.adapter = adapter

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (position) {
                    0 -> {
                        if (categories.size > 1) {
                            tab.text = categories[0].title
                        } else {
                            tab.text = getString(R.string.title_tab_all_cross_exchange)
                        }
                    }

                    1 -> {
                        if (categories.size > 2) {
                            tab.text = categories[1].title
                        } else {
                            tab.text = getString(R.string.title_tab_other_cross_exchange)
                        }
                    }
                }
            }.attach()
        }
    }

    /**
     * true hides the overlay and spinner, false shows them; the naming is inverted relative to
     * what the flag does.
     */
    private fun visibilityViewLoading(isShow: Boolean) {
        binding.apply {
            if (isShow) {
                viewLoading.visibility = View.GONE
                prLoading.visibility = View.GONE
            } else {
                viewLoading.visibility = View.VISIBLE
                prLoading.visibility = View.VISIBLE
            }
        }
    }

    fun loadDataAgain() {
        visibilityViewLoading(false)
        
        // Firebase is initialized here before the Remote Config instance is requested.
        FirebaseApp.initializeApp(this)
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                // Removing any pending hide first leaves one scheduled hide, 500 ms after the
                // latest completion.
                handleHideProgress.apply {
                    removeCallbacks(runnableHideProgress)
                    postDelayed(runnableHideProgress, 500)
                }

                // A failed fetch only shows a toast; fetchConfig is still read afterwards and any
                // non-null result is posted.
                if (it != null && !it.isSuccessful) {
                    Toast.makeText(this, getString(R.string.error_load_data_cross_exchange), Toast.LENGTH_SHORT).show()
                }
                
                CPCrossExInventoryManager.get().fetchConfig(this).let { categories ->
                    if (categories != null) {
                        data.postValue(categories)
                    }
                }
            }
    }

    companion object {
        /**
         * Process-wide values set by open that persist across activity instances.
         */
        var source: String = ""
        var currentPackageName: String = ""

        /**
         * A non-null source always overwrites the stored one. A null source keeps the previous
         * value and falls back to the caller's package name only when nothing is stored. Example:
         * open(ctx, "menu") then open(ctx) still leaves source as "menu".
         */
        fun open(context: Context, source: String? = null) {
            if (source != null) {
                this.source = source
            } else if (this.source.isNullOrEmpty()) {
                this.source = context.packageName
            }

            this.currentPackageName = context.packageName
            context.startActivity(Intent(context, CrossExchangeActivity::class.java))
        }
    }
}

/*
 * Shows the apps of the first group in the host activity's data. initList attaches the shared
 * adapter and shows any value already present. The observer then refreshes the list on each later
 * change. A null or empty group list shows the no-data view, and the reload button asks the
 * activity to load again.
 */
package com.lib.crossexchange.fragment

import android.view.View

import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentAllCrossExchangeBinding

class AllFragment :
    BaseFragment<FragmentAllCrossExchangeBinding>() {

    override fun onLayout(): Int {
        return R.layout.fragment_all_cross_exchange
    }

    override fun setupListener() {
        binding.tvReload.setOnClickListener {
            crossExchangeActivity?.loadDataAgain()
        }
    }

    override fun initView() {
        initList()
        crossExchangeActivity?.data?.observe(viewLifecycleOwner) {
            // isNullOrEmpty() == false holds only for a non-null, non-empty list, because a null
            // list makes the left side null, so both null and empty take the else branch.
            if (it?.isNullOrEmpty() == false) {
                crossExchangeAdapter.setData(it[0].apps)
                binding.viewNoData.visibility = View.GONE
            } else {
                binding.viewNoData.visibility = View.VISIBLE
            }
        }
    }

    private fun initList() {
        crossExchangeActivity?.let {
            binding.rvCrossExchange.adapter = crossExchangeAdapter
            // When the activity has no value yet, this leaves the view's visibility unchanged and
            // waits for the observer.
            it.data.value?.let { list ->
                if (list.isNotEmpty()) {
                    crossExchangeAdapter.setData(list[0].apps)
                    binding.viewNoData.visibility = View.GONE
                } else {
                    binding.viewNoData.visibility = View.VISIBLE
                }
            }
        }
    }
}

/*
 * Works the same way as AllFragment but shows the apps of the second group, at index 1. initList
 * shows the current snapshot and the observer follows later changes. Data with fewer than two
 * groups, or none at all, shows the no-data view instead, and the reload button asks the activity
 * to load again.
 */
package com.lib.crossexchange.fragment

import android.view.View

import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBinding

class OtherFragment : BaseFragment<FragmentOtherCrossExchangeBinding>() {

    override fun onLayout(): Int {
        return R.layout.fragment_other_cross_exchange
    }

    override fun setupListener() {
        binding.tvReload.setOnClickListener {
            crossExchangeActivity?.loadDataAgain()
        }
    }

    override fun initView() {
        initList()
        crossExchangeActivity?.data?.observe(viewLifecycleOwner) {
            // Requires at least two groups before reading index 1, the same check as list.size > 1
            // in initList. For example, a single-group list shows the no-data view here while
            // AllFragment still lists that group.
            if (it != null && it.size >= 2) {
                crossExchangeAdapter.setData(it[1].apps)
                binding.viewNoData.visibility = View.GONE
            } else {
                binding.viewNoData.visibility = View.VISIBLE
            }
        }
    }

    private fun initList() {
        crossExchangeActivity?.let {
            binding.rvCrossExchange.adapter = crossExchangeAdapter
            it.data.value?.let { list ->
                if (list.size > 1) {
                    crossExchangeAdapter.setData(list[1].apps)
                    binding.viewNoData.visibility = View.GONE
                } else {
                    binding.viewNoData.visibility = View.VISIBLE
                }
            }
        }
    }

}

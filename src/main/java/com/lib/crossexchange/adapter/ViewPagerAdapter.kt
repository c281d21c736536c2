/*
 * Serves a list of fragments that the caller supplies to a ViewPager2, one page per position.
 * removeItem deletes a page and notifies the pager, and it ignores indices at or past the end.
 */
package com.lib.crossexchange.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class ViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: ArrayList<Fragment>,
) :
    FragmentStateAdapter(
        fragmentActivity
    ) {

    /**
     * Returns the stored instance itself rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun removeItem(index: Int) {
        if (fragments.size > index) {
            fragments.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}

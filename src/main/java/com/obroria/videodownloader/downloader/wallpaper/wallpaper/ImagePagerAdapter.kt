/*
 * Feeds a ViewPager2 with one ImageFragment per wallpaper. Each page's image URL is built from
 * that wallpaper's urlId through Utils.getUrlWallpaper.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpaper

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obroria.videodownloader.downloader.api.response.wallpaper.Wallpaper
import com.obroria.videodownloader.downloader.utils.Utils

class ImagePagerAdapter(
    private val wallpapers: List<Wallpaper>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // The position indexes the list directly, so it must stay below the count that
        // getItemCount reports.
        return ImageFragment.newInstance(
            url = Utils.getUrlWallpaper(
                wallpapers[position].urlId
            )
        )
    }

    override fun getItemCount(): Int = wallpapers.size
}

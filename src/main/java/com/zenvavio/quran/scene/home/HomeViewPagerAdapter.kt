/*
 * Supplies the home pager's three pages: surah list, juz list and bookmark folders at positions 0
 * to 2, in the order HomeActivity's tabs use.
 */
package com.zenvavio.quran.scene.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListFragment
import com.zenvavio.quran.scene.home.juzlist.JuzListFragment
import com.zenvavio.quran.scene.home.suratlist.SuratListFragment

class HomeViewPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 3
    /**
     * Any position outside 0 to 2 falls back to the surah list; each call builds a new fragment.
     */
    override fun createFragment(position: Int): Fragment = when(position) {
        0 -> SuratListFragment.getInstance()
        1 -> JuzListFragment.getInstance()
        2 -> BookmarkFolderListFragment.getInstance()
        else -> SuratListFragment.getInstance()
    }
}

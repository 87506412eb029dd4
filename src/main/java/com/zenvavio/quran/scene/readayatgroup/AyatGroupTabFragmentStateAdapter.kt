package com.zenvavio.quran.scene.readayatgroup

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.readsurat.MurattalControlVisibilityChangedEvent
import org.greenrobot.eventbus.EventBus

/**
 * One tab per ayat group (surat or juz). The tabs run in reverse list order, matching the tab
 * titles in ReadAyatGroupActivity: position p shows ayatGroupList[size - 1 - p], so the first
 * group is the last tab.
 */
abstract class AyatGroupTabFragmentStateAdapter(
    activity: FragmentActivity,
    val ayatGroupList: List<AyatGroup>,
    /**
     * The ayat to scroll to in the page that holds it. Subclasses hand it to the first fragment
     * they create for that page and then clear it.
     */
    var destinationAyat: Ayat?
) : FragmentStateAdapter(activity) {

    private var _recitationControlPaddingHeight = 0

    /**
     * Bottom padding, in pixels, that new pages reserve for the recitation control.
     */
    val recitationControlPaddingHeight: Int
        get() = _recitationControlPaddingHeight

    override fun getItemCount(): Int = ayatGroupList.size

    fun getAyatGroup(position: Int): AyatGroup {
        return ayatGroupList[ayatGroupList.size - 1 - position]
    }

    /**
     * A group that is not in the list gives index -1, and ViewPager2 clamps the resulting position
     * to the last tab.
     */
    fun setAyatGroupAsCurrentItem(viewPager: ViewPager2, ayatGroup: AyatGroup, animate: Boolean = false) {
        val index = ayatGroupList.indexOf(ayatGroup)
        viewPager.setCurrentItem(ayatGroupList.size - 1 - index, animate)
    }

    /**
     * Pages created from now on get the height as an argument; pages already shown get it
     * through the visibility event their view models subscribe to.
     */
    fun setRecitationControlPaddingHeight(recitationControlPaddingHeight: Int) {
        _recitationControlPaddingHeight = recitationControlPaddingHeight
        EventBus.getDefault().post(
            MurattalControlVisibilityChangedEvent(recitationControlPaddingHeight > 0, recitationControlPaddingHeight)
        )
    }

    abstract fun goToAyat(viewPager: ViewPager2, ayat: Ayat)

    abstract fun goToSurat(viewPager: ViewPager2, surat: Surat)
}

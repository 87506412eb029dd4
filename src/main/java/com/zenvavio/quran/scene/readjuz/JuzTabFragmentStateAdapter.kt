/*
 * Builds the page fragment for each juz tab in the reader, opening a page at a chosen ayat when
 * the activity was started with one. createFragment consumes the one-shot destination, so only the
 * first matching page it builds is told to go there. goToAyat switches pages and hands the target
 * to the page through a sticky event.
 */
package com.zenvavio.quran.scene.readjuz

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.readayatgroup.AyatGroupTabFragmentStateAdapter
import com.zenvavio.quran.scene.readsurat.ScrollToAyatEvent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class JuzTabFragmentStateAdapter(
    activity: FragmentActivity,
    juzList: List<Juz>,
    destinationAyat: Ayat? = null
) : AyatGroupTabFragmentStateAdapter(activity, juzList, destinationAyat) {

    private var juzOfGoToSurat: Juz? = null
    private var goToSurat: Surat? = null

    override fun createFragment(position: Int): Fragment {
        val juz = getAyatGroup(position) as Juz
        return when {
            destinationAyat?.juzNumber == juz.number -> {
                Timber.d("Destination ayat is in this juz")
                val destinationAyat = destinationAyat
                // The destination is cleared after first use, so a page the pager recreates later
                // opens normally instead of jumping to the ayat again.
                this.destinationAyat = null
                ReadSingleJuzFragment.getInstance(
                    juz = juz,
                    selectedAyat = destinationAyat,
                    recitationControlPaddingHeight = recitationControlPaddingHeight
                )
            }

            juzOfGoToSurat?.number == juz.number -> {
                juzOfGoToSurat = null
                ReadSingleJuzFragment.getInstance(
                    juz = juz,
                    selectedSurat = goToSurat,
                    recitationControlPaddingHeight = recitationControlPaddingHeight
                )
            }

            else -> {
                ReadSingleJuzFragment.getInstance(
                    juz,
                    recitationControlPaddingHeight = recitationControlPaddingHeight
                )
            }
        }
    }

    override fun goToSurat(viewPager: ViewPager2, surat: Surat) {
        // Jumping to a surat is not supported in the juz tabs
    }

    override fun goToAyat(viewPager: ViewPager2, ayat: Ayat) {
        // The index is size minus juzNumber: with 30 groups, juz 1 maps to 29 and juz 30 maps to
        // 0, so the list is expected in descending juz order.
        viewPager.setCurrentItem(ayatGroupList.size - ayat.juzNumber, false)
        // Posted sticky so that a page not yet created still receives the ayat to scroll to once
        // it registers.
        EventBus.getDefault().postSticky(ScrollToAyatEvent(ayat))
    }
}

/*
 * Pager adapter that builds one ReadSingleSuratFragment per surah and steers jumps to a given
 * ayat. goToAyat records the target ayat, moves the pager to its surah and posts a sticky
 * ScrollToAyatEvent. createFragment passes the recorded ayat only to the fragment for the matching
 * surah, then clears it.
 */
package com.zenvavio.quran.scene.readsurat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.readayatgroup.AyatGroupTabFragmentStateAdapter
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * two problems, init is done first then onCreateView
 * first, set data
 * second, scroll to destination
 */
class SuratTabFragmentStateAdapter(
  activity: FragmentActivity,
  suratList: List<Surat>,
  initialAyat: Ayat?,
) : AyatGroupTabFragmentStateAdapter(activity, suratList, initialAyat) {


  override fun createFragment(position: Int): Fragment {
    val surat = getAyatGroup(position) as Surat

    Timber.d("getItem $position ${destinationAyat?.surat?.name} ${destinationAyat?.number}")

    return if (surat == destinationAyat?.surat) {
      val ayat = destinationAyat
      // Clearing consumes the target once, so if this surah's fragment is built again later it
      // opens without jumping.
      destinationAyat = null

      ReadSingleSuratFragment.getInstance(surat, ayat, recitationControlPaddingHeight)
    } else {
      ReadSingleSuratFragment.getInstance(surat, recitationControlPaddingHeight = recitationControlPaddingHeight)
    }
  }

  override fun goToAyat(viewPager: ViewPager2, ayat: Ayat) {
    destinationAyat = ayat

    setAyatGroupAsCurrentItem(viewPager, ayat.surat)

    Timber.d("goToAyat $ayat")
    // Sticky, so a fragment that registers after this post still gets the event.
    EventBus.getDefault().postSticky(ScrollToAyatEvent(ayat))
  }

  override fun goToSurat(viewPager: ViewPager2, surat: Surat) {
    //dont need to setCurrentItem or anything
  }
}

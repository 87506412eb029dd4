/*
 * Shows a single juz on the shared ayat-group reading screen, supplying this screen's own view
 * model and the captions shown while scrolling. getInstance packs the juz, an optional target ayat
 * or surat, and a bottom padding height into the fragment arguments, using key constants inherited
 * from the base class.
 */
package com.zenvavio.quran.scene.readjuz

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupFragment
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadSingleJuzFragment : Hilt_ReadSingleJuzFragment() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    private val viewModel : ReadSingleJuzViewModel by viewModels()

    override fun provideViewModel(): ReadSingleAyatGroupViewModel {
        return viewModel
    }

    /**
     * A juz can cross surat boundaries, so the caption names the surat as well as the ayat number,
     * for example "Al-Baqarah 142".
     */
    override fun getAyatScrollCaption(ayat: Ayat): String {
        return "${ayat.surat.name} ${ayat.number}"
    }

    override fun getSuratHeaderScrollCaption(surat: Surat): String {
        return surat.name
    }

    /**
     * Page captions reuse the ayat format.
     */
    override fun getPageScrollCaption(ayat: Ayat): String {
        return getAyatScrollCaption(ayat)
    }

    companion object {
        fun getInstance(juz: Juz, selectedAyat : Ayat? = null, selectedSurat : Surat? = null, recitationControlPaddingHeight: Int = 0) : ReadSingleJuzFragment {
            val fragment = ReadSingleJuzFragment()
            val bundle = Bundle()
            bundle.putParcelable(FRAGMENT_ARG_AYAT_GROUP, juz)
            // Destination keys are written only when a target is given, so a missing key means no
            // scroll target.
            if (selectedAyat != null) {
                bundle.putParcelable(FRAGMENT_ARG_AYAT_DEST, selectedAyat)
            }

            if (selectedSurat != null) {
                bundle.putParcelable(FRAGMENT_ARG_SURAT_DEST, selectedSurat)
            }

            // The padding is always stored and defaults to 0.
            bundle.putInt(FRAGMENT_ARG_RECITATION_CONTROL_PADDING_HEIGHT, recitationControlPaddingHeight)
            fragment.arguments = bundle
            return fragment
        }

    }
}

/*
 * Creates the reader screen for a single surat and tells the shared ayat-group reader how to label
 * its scroll positions. getInstance puts the surat, an optional target ayat and a padding height
 * into the fragment's argument Bundle. The fragment then hands ReadSingleSuratViewModel to the
 * base fragment through provideViewModel. Every scroll caption is built from the ayat's own
 * number.
 */
package com.zenvavio.quran.scene.readsurat

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupFragment
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadSingleSuratFragment : Hilt_ReadSingleSuratFragment() {

    companion object {
        val REQUEST_CODE_SMART_GOTO                             = 1234

        fun getInstance(
            surat                               : Surat,
            selectedAyat                        : Ayat? = null,
            recitationControlPaddingHeight      : Int = 0
        ): ReadSingleAyatGroupFragment {
            val fragment = ReadSingleSuratFragment()

            val bundle = Bundle()
            // The destination-ayat key is only written when a target is given, so a missing key
            // means no ayat to jump to.
            if (selectedAyat != null)
                bundle.putParcelable(FRAGMENT_ARG_AYAT_DEST, selectedAyat)
            bundle.putParcelable(FRAGMENT_ARG_AYAT_GROUP, surat)
            bundle.putInt(FRAGMENT_ARG_RECITATION_CONTROL_PADDING_HEIGHT, recitationControlPaddingHeight)

            fragment.arguments = bundle

            return fragment
        }
    }

    private val viewModel: ReadSingleSuratViewModel by viewModels()

    /**
     * Passes the lazily created surat-specific ViewModel to the base fragment, so the base
     * fragment's logic runs against this subclass's scroll handlers.
     */
    override fun provideViewModel(): ReadSingleAyatGroupViewModel = viewModel

    /**
     * The caption is the ayat's number within its surat, so ayat 7 shows "7".
     */
    override fun getAyatScrollCaption(ayat: Ayat): String = ayat.number.toString()

    // A single surat always starts at ayat 1
    override fun getSuratHeaderScrollCaption(surat: Surat): String = "1"

    /**
     * Page captions reuse the ayat caption, so a page labels itself with an ayat number, not a
     * page number.
     */
    override fun getPageScrollCaption(ayat: Ayat): String = getAyatScrollCaption(ayat)
}

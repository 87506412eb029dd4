/*
 * Opens a reading screen for surats by supplying the surat-specific pieces that a shared reading
 * base class asks for: the starting surat from the launching intent, the view model, tab titles,
 * the tab pager adapter and the user repository. Each hook assumes that every ayat group it
 * receives is a Surat.
 */
package com.zenvavio.quran.scene.readsurat

import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.kotlin.readayat.OnBackPressedFragmentTrackers
import com.zenvavio.quran.module.user.repository.UserRepository
import com.zenvavio.quran.scene.readayatgroup.AyatGroupTabFragmentStateAdapter
import com.zenvavio.quran.scene.readayatgroup.ReadAyatGroupActivity
import com.zenvavio.quran.scene.readayatgroup.ReadAyatGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReadSuratActivity : Hilt_ReadSuratActivity() {

    companion object {
        val TAG = "ReadSuratActivity"
        val EXTRA_SURAT_NUMBER = "SURA_NUMBER"
        val EXTRA_AYAT_NUMBER = "AYA_NUMBER"
        val EXTRA_SURAT = "EXTRA_SURAT"
        const val EXTRA_AYAT = "EXTRA_AYAT"
        val INSTANCE_STATE_CURRENT_AYAT = "INSTANCE_STATE_CURRENT_AYAT"
    }

    @Inject
    lateinit var userRepository: UserRepository

    override fun provideInitialAyatGroup(): AyatGroup {
        // Throws if the intent carries no Surat under EXTRA_SURAT, so the screen must always be
        // launched with one there.
        return IntentCompat.getParcelableExtra(intent, EXTRA_SURAT, Surat::class.java)!!
    }

    private val viewModel: ReadSuratViewModel by viewModels()

    override fun provideViewModel(): ReadAyatGroupViewModel {
        return viewModel
    }

    override fun provideTabName(ayatGroup: AyatGroup): String {
        // A group that is not a Surat fails this cast; a surat numbered 2 named X gets the tab
        // title "2. X".
        val surat = ayatGroup as Surat
        return "${surat.number}. ${surat.name}"
    }

    override fun provideTabFragmentStateAdapter(
        ayatGroupList: List<AyatGroup>,
        initialAyatGroup: AyatGroup,
        initialAyat: Ayat?
    ): AyatGroupTabFragmentStateAdapter {
        // Every group in the list is cast to Surat before the adapter is built, with the same cast
        // rule as the tab names.
        return SuratTabFragmentStateAdapter(this, ayatGroupList.map { it as Surat }, initialAyat)
    }

    override fun provideUserRepository() = userRepository

    private val onBackPressedFragmentTracker = OnBackPressedFragmentTrackers()
}

/*
 * Hosts the juz reader. The base activity calls these providers to get the starting juz from the
 * intent, the shared view model, the user repository, the tab adapter and each tab's title.
 */
package com.zenvavio.quran.scene.readjuz

import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.zenvavio.quran.R
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.module.user.repository.UserRepository
import com.zenvavio.quran.scene.readayatgroup.AyatGroupTabFragmentStateAdapter
import com.zenvavio.quran.scene.readayatgroup.ReadAyatGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReadJuzActivity : Hilt_ReadJuzActivity() {
    private val viewModel: ReadJuzViewModel by viewModels()

    @Inject
    lateinit var userRepository: UserRepository

    override fun provideInitialAyatGroup(): AyatGroup {
        // The starting juz must be in the intent under EXTRA_SELECTED_JUZ; without it the !!
        // throws and the activity fails at start.
        return IntentCompat.getParcelableExtra(
            intent,
            EXTRA_SELECTED_JUZ,
            Juz::class.java
        )!!
    }

    override fun provideViewModel(): ReadAyatGroupViewModel = viewModel

    override fun provideTabFragmentStateAdapter(
        ayatGroupList: List<AyatGroup>,
        initialAyatGroup: AyatGroup,
        initialAyat: Ayat?
    ): AyatGroupTabFragmentStateAdapter {
        return JuzTabFragmentStateAdapter(
            activity = this,
            juzList = ayatGroupList.map { it as Juz },
            destinationAyat = initialAyat
        )
    }

    override fun provideUserRepository(): UserRepository {
        return userRepository
    }

    override fun provideTabName(ayatGroup: AyatGroup): String {
        // The tab title formats the group's sequence number into the juz_number string resource.
        return getString(R.string.juz_number, ayatGroup.getSequenceNumber())
    }

    companion object {
        const val EXTRA_SELECTED_JUZ = "EXTRA_SELECTED_JUZ"
        const val EXTRA_AYAT = "EXTRA_AYAT"
    }
}

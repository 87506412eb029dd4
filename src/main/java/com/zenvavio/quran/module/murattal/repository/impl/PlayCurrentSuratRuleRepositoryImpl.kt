/*
 * Stores the current-surat playback rule, a surat number with surat and ayat repeat counts, as
 * three ints in a private SharedPreferences file. get() rebuilds the rule from them on the IO
 * dispatcher, and save() writes all three through one editor.
 */
package com.zenvavio.quran.module.murattal.repository.impl

import android.content.Context
import android.content.SharedPreferences
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayCurrentSuratRule
import com.zenvavio.quran.module.murattal.repository.PlayCurrentSuratRuleRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayCurrentSuratRuleRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PlayCurrentSuratRuleRepository {

    /**
     * Its own preferences file keeps short keys like surat_number from clashing with other
     * repositories' keys.
     */
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("play_current_surat_rule", Context.MODE_PRIVATE)

    override suspend fun get(): PlayCurrentSuratRule {
        return withContext(Dispatchers.IO) {
            val suratNumber = sharedPreferences.getInt(SURAT_NUMBER_PREF_KEY, 1)
            val repeatAyat = sharedPreferences.getInt(REPEAT_AYAT_PREF_KEY, 1)
            val repeatSurat = sharedPreferences.getInt(REPEAT_SURAT_PREF_KEY, 1)
            // The reads run ayat-then-surat, but the constructor takes the surat repeat second and
            // the ayat repeat third. This argument order must match save(), which stores
            // repeatNumber under the surat repeat key.
            PlayCurrentSuratRule(suratNumber, repeatSurat, repeatAyat)
        }
    }

    override suspend fun save(playCurrentSuratRule: PlayCurrentSuratRule) {
        withContext(Dispatchers.IO) {
            sharedPreferences
                .edit()
                .putInt(SURAT_NUMBER_PREF_KEY, playCurrentSuratRule.suratNumber)
                .putInt(REPEAT_SURAT_PREF_KEY, playCurrentSuratRule.repeatNumber)
                .putInt(REPEAT_AYAT_PREF_KEY, playCurrentSuratRule.ayatRepeatNumber)
                .apply()
        }
    }

    companion object {
        val SURAT_NUMBER_PREF_KEY = "surat_number"
        val REPEAT_AYAT_PREF_KEY = "play_current_surat_rule_repeat_ayat"
        val REPEAT_SURAT_PREF_KEY = "play_current_surat_rule_repeat_surat"
    }
}

/*
 * Persists the play-all rule's single repeat count in a private SharedPreferences file, reading
 * and writing it on the IO dispatcher so callers suspend rather than block.
 */
package com.zenvavio.quran.module.murattal.repository.impl

import android.content.Context
import android.content.SharedPreferences
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayAllRule
import com.zenvavio.quran.module.murattal.repository.PlayAllRuleRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayAllRuleRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PlayAllRuleRepository {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences("play_all_rule", Context.MODE_PRIVATE)

    override suspend fun get(): PlayAllRule {
        return withContext(Dispatchers.IO) {
            // With nothing stored yet, the count defaults to 1, which gives PlayAllRule(1).
            val ayatRepeatNumber = sharedPreferences.getInt(REPEAT_AYAT_PREF_KEY, 1)
            PlayAllRule(ayatRepeatNumber)
        }
    }

    override suspend fun save(playAllRule: PlayAllRule) {
        withContext(Dispatchers.IO) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a later get() already sees the new value.
            sharedPreferences
                .edit()
                .putInt(REPEAT_AYAT_PREF_KEY, playAllRule.ayatRepeatNumber)
                .apply()
        }
    }

    companion object {
        val REPEAT_AYAT_PREF_KEY = "play_all_rule_repeat"
    }
}

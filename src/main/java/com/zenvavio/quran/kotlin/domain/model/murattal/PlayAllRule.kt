/*
 * Mutable rule whose only setting is how often each ayat repeats.
 */
package com.zenvavio.quran.kotlin.domain.model.murattal

data class PlayAllRule(
        var ayatRepeatNumber: Int
)

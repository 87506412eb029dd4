/*
 * Mutable toggles for an ayat row's Arabic, translation and transliteration, all on by default.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

data class AyatRowDisplayConfig(
    var showArabic: Boolean = true,
    var showTranslation: Boolean = true,
    var showTransliteration: Boolean = true
)

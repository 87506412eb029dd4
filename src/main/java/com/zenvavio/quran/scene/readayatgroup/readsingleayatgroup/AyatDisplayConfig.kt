/*
 * Holds the text sizes and Arabic script type used to render ayat; both sizes are mutable, the
 * script type is fixed.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import com.zenvavio.quran.kotlin.domain.ArabicTextSize
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationTextSize

data class AyatDisplayConfig(
    var arabicTextSize: ArabicTextSize,
    var translationTextSize: TranslationTextSize,
    val arabicType: ArabicType,
)

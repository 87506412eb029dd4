/*
 * Holds the surat list, the current repeat scope and the three play rules. The activity passes
 * them unchanged to MurattalRulesView when the view model emits showMurattalRulesDialog.
 */
package com.zenvavio.quran.scene.readayatgroup

import com.zenvavio.quran.kotlin.domain.MurattalRepeatScope
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayAllRule
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayCurrentSuratRule
import com.zenvavio.quran.kotlin.domain.model.murattal.PlaySpecificAyatRule

data class MurattalRulesData(
    val suratList: List<Surat>,
    val repeatScope: MurattalRepeatScope,
    val playAllRule: PlayAllRule,
    val playCurrentSuratRule: PlayCurrentSuratRule,
    val playSpecificAyatRule: PlaySpecificAyatRule
)

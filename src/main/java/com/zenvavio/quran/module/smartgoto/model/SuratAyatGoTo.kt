/*
 * Pairs a Surat with an ayat number as one immutable value.
 */
package com.zenvavio.quran.module.smartgoto.model

import com.zenvavio.quran.kotlin.domain.model.Surat

data class SuratAyatGoTo(val surat: Surat, val ayatNumber: Int)

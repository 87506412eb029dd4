/*
 * Header position data: juz, surat, ayat, page, and a juz progress that defaults to 0.0.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

data class HeaderInfo(
    val juzNumber: Int,
    val suratNumber: Int,
    val suratName: String,
    val ayatInSurat: Int,
    val page: Int,
    val juzProgress: Double = 0.0
)

/*
 * Lists the kinds of unit a reading screen can be grouped by.
 */
package com.zenvavio.quran.scene.readayatgroup

enum class ReadingComponent {
    SURAT,
    JUZ,
    AYAT,
    PAGE
}

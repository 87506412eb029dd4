/*
 * Pairs an ayat with its last-read and bookmark flags for a menu.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import com.zenvavio.quran.kotlin.domain.model.Ayat

data class AyatMenuData(val ayat: Ayat, val markedAsLastRead: Boolean, val bookmarked: Boolean)

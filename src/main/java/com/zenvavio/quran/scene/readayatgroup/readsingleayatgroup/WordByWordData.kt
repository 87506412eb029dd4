/*
 * Bundles word-by-word ayat models, their list items and an AyatDisplayConfig into one value.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import com.zenvavio.quran.kotlin.domain.model.AyatWordByWord
import com.xwray.groupie.Item

data class WordByWordData(
    val wordByWordList: List<AyatWordByWord>,
    val wordByWordItemList: List<Item<*>>,
    val ayatDisplayConfig: AyatDisplayConfig
)

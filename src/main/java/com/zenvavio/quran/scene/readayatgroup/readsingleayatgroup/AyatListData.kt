/*
 * Bundles one loaded ayat list with its Groupie rows, display settings and optional next group or
 * ayat, all defaulting to null.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.xwray.groupie.Item

data class AyatListData(
    val ayatList: List<Ayat>,
    val ayatItemList: List<Item<*>>,
    val ayatDisplayConfig: AyatDisplayConfig,
    val ayatRowDisplayConfig: AyatRowDisplayConfig,
    val nextAyatGroup: AyatGroup? = null,
    val nextAyat: Ayat? = null
)

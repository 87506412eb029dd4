/*
 * Builds the display list for one ayat group as an extension on ReadSingleAyatGroupViewModel,
 * using its ayatFetcher, quranUtils, context and ayatGroup. It fetches the ayats and flags the
 * last-read one. It then works out the following surat or juz. Next it places header, bismillah,
 * page and juz marker items ahead of each ayat row and appends a link to the next group.
 * Everything is posted in one AyatListData through _ayatListData.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.TransliterationType
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.bookmark.entity.LastRead
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.AyatItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.BismillahItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.GoToNextAyatGroupItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.JuzSeparatorItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.PageNumberItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.SuratHeaderItem

import com.xwray.groupie.Item

internal suspend fun ReadSingleAyatGroupViewModel.loadAyatListData(
    arabicType: ArabicType,
    translationLang: TranslationLang,
    transliterationType: TransliterationType,
    ayatDisplayConfig: AyatDisplayConfig,
    ayatRowDisplayConfig: AyatRowDisplayConfig,
    lastRead: LastRead?
) {
    val ayatList = ayatFetcher.listAyat(arabicType, translationLang, transliterationType)
    // An ayat is flagged only when both its surat number and its ayat number match lastRead. A
    // null lastRead leaves every ayat unflagged. The flag is set on the same objects that are
    // handed to the AyatItems below.
    lastRead?.let {
        ayatList.forEach { ayat ->
            if (ayat.surat.number == it.suratNumber && ayat.number == it.ayatNumber) ayat.markedLastRead =
                true
        }
    }

    // This local shadows the view model's ayatGroup and holds the group after the current one. Any
    // group that is neither a Surat nor a Juz gives null, which leaves out the next-group item.
    val ayatGroup = when (ayatGroup) {
        is Surat -> {
            quranUtils.getNextSurat(ayatGroup as Surat, translationLang)
        }
        is Juz -> {
            quranUtils.getNextJuz(ayatGroup as Juz)
        }
        else -> {
            null
        }
    }

    // For each ayat the order is surat header, bismillah, page number, juz separator, then the
    // ayat row. For example, ayat 1 of a surat that shows the bismillah and starts both a page and
    // a juz adds five items.
    val subscribeItemList = mutableListOf<Item<*>>()
    ayatList.forEach { ayat ->
        if (ayat.number == 1) {
            subscribeItemList.add(SuratHeaderItem(ayat.surat, ""))
        }

        if (ayat.surat.shouldShowBismillah() && ayat.number == 1) {
            subscribeItemList.add(
                BismillahItem(
                    context,
                    arabicType,
                    ayatDisplayConfig
                )
            )
        }

        if (ayat.startOfPage) {
            subscribeItemList.add(PageNumberItem(ayat.page, ""))
        }

        if (ayat.startOfJuz) {
            subscribeItemList.add(JuzSeparatorItem(ayat.juzNumber))
        }

        subscribeItemList.add(
            AyatItem(
                context = context,
                ayat = ayat,
                caption = "",
                ayatDisplayConfig = ayatDisplayConfig,
                ayatRowDisplayConfig = ayatRowDisplayConfig
            )
        )
    }

    // This needs a non-empty list, because last() throws on an empty one. The ayat after the
    // group's final ayat is looked up even when no next group exists.
    val ayatTarget = ayatList.last()
    val nextAyat = quranUtils.getNextAyat(ayatTarget, arabicType, translationLang)
    // The next-group item is added only when a following surat or juz was found.
    ayatGroup?.let {
        subscribeItemList.add(
            GoToNextAyatGroupItem(
                nextAyatGroup = it,
                nextAyat = nextAyat!!
            )
        )
    }

    // The posted data carries the view model's current display configs, not the ones passed in
    _ayatListData.postValue(
        AyatListData(
            ayatList,
            subscribeItemList,
            this.ayatDisplayConfig.value!!,
            this.ayatRowDisplayConfig.value!!,
            ayatGroup,
            nextAyat
        )
    )
}

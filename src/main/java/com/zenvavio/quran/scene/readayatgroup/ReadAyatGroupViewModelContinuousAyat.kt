/*
 * Builds the first window of continuous-mode items for ReadAyatGroupViewModel. It resolves a start
 * ayat, loads pages around that ayat's page, then posts the combined list and a scroll target. The
 * activity applies that target when the items arrive.
 */
package com.zenvavio.quran.scene.readayatgroup

import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.readayatgroup.continuousayat.ContinuousAyatItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.SuratHeaderItem
import com.xwray.groupie.Item

import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

/**
 * Loads data for continuous ayat view.
 */
internal suspend fun ReadAyatGroupViewModel.loadContinuousAyatData(clearExisting: Boolean) {
    // Any exception is logged and swallowed, so a failed repository call posts no items and no
    // scroll target.
    try {
        // Clearing first is required, because the activity's items observer appends to whatever
        // the adapter already holds.
        if (clearExisting) {
            clearItemsEvent.postValue(Unit)
        }

        // Ensure we have an initialAyat to start with
        if (initialAyat == null) {
            // Without a start ayat, a Surat starts at its ayat 1 and a Juz at its first ayat. Any
            // other group type leaves it null, and the load stops at the page check below.
            when (val ayatGroup = initialAyatGroup) {
                is Surat -> {
                    val nextAyat = ayatRepository.getAyat(ayatGroup.getSequenceNumber(), 1, settingsRepository.arabicType, settingsRepository.translationLanguage)
                    initialAyat = nextAyat
                }
                is Juz -> {
                    val nextAyat = ayatRepository.getFirstAyatInJuz(ayatGroup, settingsRepository.arabicType, settingsRepository.translationLanguage)
                    initialAyat = nextAyat
                }
                else -> {}
            }
        }

        val startAyat = initialAyat
        val currentPage = startAyat?.page

        if (currentPage == null) {
            Timber.w("No initialAyat provided, cannot load continuous ayat data")
            return
        }

        Timber.d("Loading ayats for page $currentPage in ViewModel")

        // Loads one page before and three after, clamped to 1 and MAX_PAGE. Page 1 gives 1..4,
        // page 10 gives 9..13.
        val startPage = max(1, currentPage - 1)
        val endPage = min(MAX_PAGE, currentPage + 3)

        minLoadedPage = startPage
        maxLoadedPage = endPage

        val accumulatedItems = mutableListOf<Item<*>>()

        // -1 means the target has not been found yet. Once found, later pages skip the search.
        var calculatedScrollPosition = -1
        var itemsBeforeCurrentPage = 0

        for (page in startPage..endPage) {
            val itemsForPage = createItemsForPage(page)

            // Find the position of the target ayat, if it hasn't been found yet.
            if (calculatedScrollPosition == -1 && startAyat != null) {
                // A match stores the absolute position, counting the items of all earlier pages. A
                // surat's first ayat targets that surat's header; any other ayat targets the
                // ContinuousAyatItem holding its id.
                for ((itemIndexInPage, item) in itemsForPage.withIndex()) {
                    // Case 1: It's the first ayat of a surah and we are looking for the surah header.
                    if (startAyat.number == 1 && item is SuratHeaderItem) {
                        if (item.surat.number == startAyat.surat.number) {
                            calculatedScrollPosition = itemsBeforeCurrentPage + itemIndexInPage
                        }
                    }
                    // Case 2: We are looking for a specific ayat that should be inside a ContinuousAyatItem.
                    else if (startAyat.number != 1 && item is ContinuousAyatItem) {
                        if (item.getAyatList().any { it.id == startAyat.id }) {
                            calculatedScrollPosition = itemsBeforeCurrentPage + itemIndexInPage
                        }
                    }
                }
            }

            // Page sizes accumulate, so 14 items on earlier pages plus index 2 on this page gives
            // position 16.
            itemsBeforeCurrentPage += itemsForPage.size
            accumulatedItems.addAll(itemsForPage)
        }

        // postValue hands the list to the main thread later. The activity reads scrollTarget when
        // that delivery arrives.
        _items.postValue(accumulatedItems)

        if (calculatedScrollPosition != -1) {
            Timber.d("Scroll target position: $calculatedScrollPosition for ayat ${startAyat?.surat?.name}:${startAyat?.number}")
            // The ayat id is dropped for a first ayat, so the scroll lands on the surat header
            // itself with offset 0.
            scrollTarget = ScrollTarget(calculatedScrollPosition, 0, if (startAyat == null || startAyat.number == 1) null else startAyat.id)
        }
    } catch (e: Exception) {
        Timber.e(e, "Error loading continuous ayat data")
    }
}

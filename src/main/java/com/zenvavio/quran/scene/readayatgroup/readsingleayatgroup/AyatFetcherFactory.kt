/*
 * Chooses the AyatFetcher implementation for a given ayat group, injected through Hilt with the
 * application context, ayat and word-by-word repositories and bookmark DAO. It passes these same
 * dependencies to each fetcher it builds, so callers only need the group itself.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import android.content.Context
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.WordByWordRepository
import com.zenvavio.quran.scene.readjuz.AyatFetcherByJuz
import com.zenvavio.quran.scene.readsurat.AyatFetcherBySurat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AyatFetcherFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ayatRepository: AyatRepository,
    private val wordByWordRepository: WordByWordRepository,
    private val bookmarkDao: BookmarkDao
) {

    /**
     * A Surat or a Juz each gets a fetcher bound to that group; any other AyatGroup subtype throws
     * a plain Exception, so a new group type needs its own branch here.
     */
    fun create(ayatGroup: AyatGroup): AyatFetcher = when (ayatGroup) {
        is Surat -> AyatFetcherBySurat(context, ayatGroup, ayatRepository, wordByWordRepository, bookmarkDao)
        is Juz -> AyatFetcherByJuz(context, ayatGroup, ayatRepository, wordByWordRepository, bookmarkDao)
        else -> throw Exception("No such AyatGroup")
    }
}

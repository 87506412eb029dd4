/*
 * Contract for adding and removing a single bookmark as suspend calls.
 */
package com.zenvavio.quran.module.bookmark.service

import com.zenvavio.quran.module.bookmark.entity.Bookmark

interface BookmarkService {

    suspend fun addBookmark(bookmark: Bookmark)

    suspend fun removeBookmark(bookmark: Bookmark)
}

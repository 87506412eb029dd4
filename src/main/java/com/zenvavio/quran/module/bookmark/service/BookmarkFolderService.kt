/*
 * Contract for creating, editing and removing bookmark folders, with one suspend call per action.
 */
package com.zenvavio.quran.module.bookmark.service

import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder

interface BookmarkFolderService {

    suspend fun addBookmarkFolder(bookmarkFolder: BookmarkFolder)

    suspend fun updateBookmarkFolder(bookmarkFolder: BookmarkFolder)

    suspend fun removeBookmarkFolder(bookmarkFolder: BookmarkFolder)
}

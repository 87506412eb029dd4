/*
 * When a user signs in, this code reconciles locally stored bookmark folders, bookmarks and
 * last-read positions with the server and queues local entities as Create revisions in the local
 * revision table. The server's latest revision number decides whether the fixed default folder is
 * re-keyed to a random id or removed when empty. Folder and bookmark revisions are then written,
 * in that order. Last, the server's last-read response chooses between queuing local last-reads
 * and moving them into a backup table. Raw SQL on the writable helper and the DAOs act on the same
 * Room database.
 */
package com.zenvavio.quran.module.entitysync.service.impl

import com.haroldadmin.cnradapter.NetworkResponse
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.backend.BookmarkDto
import com.zenvavio.quran.module.bookmark.backend.BookmarkFolderDto
import com.zenvavio.quran.module.bookmark.backend.LastReadBackend
import com.zenvavio.quran.module.bookmark.backend.LastReadDto
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.repository.LastReadDao
import com.zenvavio.quran.module.entitysync.backend.EntityRevisionBackend
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao
import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.zenvavio.quran.module.entitysync.entity.LocalEntityRevision
import com.zenvavio.quran.module.entitysync.service.OnSignInHandlerService
import com.squareup.moshi.Moshi
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class OnSignInHandlerServiceImpl @Inject constructor(
    private val appDatabase: AppDatabase,
    private val entityRevisionBackend: EntityRevisionBackend,
    private val moshi: Moshi,
    private val bookmarkFolderDao: BookmarkFolderDao,
    private val bookmarkDao: BookmarkDao,
    private val lastReadDao: LastReadDao,
    private val entityRevisionDao: LocalEntityRevisionDao,
    private val lastReadBackend: LastReadBackend,
) : OnSignInHandlerService {

    override suspend fun processLocalEntitiesOnSignIn() {
        // A revision number of zero is the only case where the default folder is re-keyed no
        // matter what it holds; otherwise it is re-keyed only if it contains bookmarks, and
        // deleted if it is empty.
        val latestRevisionNumber = entityRevisionBackend.getLatestRevisionNumber()
        if (latestRevisionNumber.revisionNumber == 0) {
            updateDefaultFolderId()
        } else {
            val defaultFolderId = BookmarkFolder.DEFAULT_FOLDER_ID
            val bookmarksInDefaultFolder = bookmarkDao.getBookmarksInFolder(defaultFolderId)
            if(bookmarksInDefaultFolder.isNotEmpty()) {
                updateDefaultFolderId()
            } else {
                try {
                    // get returns a nullable folder, so when no default folder exists the !!
                    // throws and the empty catch lets sign-in carry on.
                    val defaultBookmarkFolder = bookmarkFolderDao.get(defaultFolderId)
                    bookmarkFolderDao.delete(defaultBookmarkFolder!!)
                } catch (e: Exception) {
                }
            }
        }

        // This runs after the default folder has been re-keyed or deleted, so the queued JSON
        // carries the random id. A deleted default folder is not queued at all.
        processBookmarkFolders()
        processBookmarks()

        val lastRead = lastReadBackend.getLatest()
        // A 404 server error queues every local last-read. A success copies them into
        // LastReadBackups and empties LastRead. Any other response leaves LastRead as it is and
        // queues nothing.
        if (lastRead is NetworkResponse.ServerError && lastRead.code == 404) {
            processLastReads()
        } else if (lastRead is NetworkResponse.Success) {
            // push to backup and flush local
            val db = appDatabase.openHelper.writableDatabase
            // Rows are copied column for column, keeping their ids, before the delete below clears
            // the table.
            db.execSQL("INSERT INTO LastReadBackups(id, surat_number, ayat_number, read_location, timestamp) SELECT id, surat_number, ayat_number, read_location, timestamp FROM LastRead")
            db.execSQL("DELETE FROM LastRead")
        }
    }

    private suspend fun updateDefaultFolderId() {
        // Replace the fixed default folder id with a random one, for the folder and its bookmarks
        val db = appDatabase.openHelper.writableDatabase
        db.execSQL("PRAGMA foreign_keys=OFF")
        // Both updates commit together, so a folder with three bookmarks ends with all four rows
        // on the same new UUID.
        appDatabase.runInTransaction {
            val newUuid = UUID.randomUUID().toString()
            Timber.d("Updating default folder id with new id: $newUuid")
            db.execSQL(
                "UPDATE BookmarkFolders SET id = ? WHERE id = ?",
                arrayOf(newUuid, BookmarkFolder.DEFAULT_FOLDER_ID)
            )
            db.execSQL(
                "UPDATE Bookmarks SET folder_id = ? WHERE folder_id = ?",
                arrayOf(newUuid, BookmarkFolder.DEFAULT_FOLDER_ID)
            )
        }
        // Foreign key checks are turned back on only after the transaction has finished.
        db.execSQL("PRAGMA foreign_keys=ON")
    }

    private suspend fun processBookmarkFolders() {
        // Each folder row becomes one Create revision whose payload is its DTO serialized by
        // Moshi.
        bookmarkFolderDao.getAll().forEach { folder ->
            val entityRevision = LocalEntityRevision(
                entityName = EntityName.BookmarkFolder,
                entityAction = EntityAction.Create,
                entityJson = moshi.adapter(BookmarkFolderDto::class.java).toJson(
                    BookmarkFolderDto(
                        id = folder.id,
                        name = folder.name,
                        timestamp = folder.timestamp,
                    )
                )
            )

            entityRevisionDao.insert(entityRevision)
        }
    }

    private suspend fun processLastReads() {
        // Reached only when the server answered 404 for the latest last-read.
        lastReadDao.getAll().forEach { lastRead ->
            val entityRevision = LocalEntityRevision(
                entityName = EntityName.LastRead,
                entityAction = EntityAction.Create,
                entityJson = moshi.adapter(LastReadDto::class.java).toJson(
                    LastReadDto(
                        id = lastRead.id,
                        suratNumber = lastRead.suratNumber,
                        ayatNumber = lastRead.ayatNumber,
                        readLocation = lastRead.readLocation,
                        timestamp = lastRead.timestamp,
                    )
                )
            )

            entityRevisionDao.insert(entityRevision)
            Timber.d("Inserting LastRead revision: $lastRead")
        }
    }

    private suspend fun processBookmarks() {
        // The folderId written here is the re-keyed random id whenever updateDefaultFolderId ran
        // earlier.
        bookmarkDao.getAll().forEach { bookmark ->
            val entityRevision = LocalEntityRevision(
                entityName = EntityName.AyahBookmark,
                entityAction = EntityAction.Create,
                entityJson = moshi.adapter(BookmarkDto::class.java).toJson(
                    BookmarkDto(
                        id = bookmark.id,
                        folderId = bookmark.folderId,
                        suratNumber = bookmark.suratNumber,
                        ayatNumber = bookmark.ayatNumber,
                        timestamp = bookmark.timestamp,
                    )
                )
            )

            entityRevisionDao.insert(entityRevision)
            Timber.d("Inserting Bookmark revision: $bookmark")
        }
    }
}

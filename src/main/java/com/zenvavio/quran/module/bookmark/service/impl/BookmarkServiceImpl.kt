/*
 * Saves and deletes ayah bookmarks in the local Room database and, when a user is signed in,
 * records each change as a JSON sync revision. Each method wraps the bookmark write and the
 * revision insert in a single Room transaction, so both rows are committed or rolled back
 * together. After the revision row is inserted, a NewEntityRevisionEvent is posted on the default
 * EventBus.
 */
package com.zenvavio.quran.module.bookmark.service.impl

import androidx.room.withTransaction
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.backend.BookmarkDto
import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.service.BookmarkService
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao
import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.zenvavio.quran.module.entitysync.entity.LocalEntityRevision
import com.zenvavio.quran.module.entitysync.event.NewEntityRevisionEvent
import com.zenvavio.quran.module.user.repository.UserRepository
import com.squareup.moshi.Moshi
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Dependencies are supplied by injection, and the Moshi instance must be able to build an adapter
 * for BookmarkDto.
 */
class BookmarkServiceImpl @Inject constructor(
    private val appDatabase: AppDatabase,
    private val bookmarkDao: BookmarkDao,
    private val entityRevisionDao: LocalEntityRevisionDao,
    private val userRepository: UserRepository,
    private val moshi: Moshi
): BookmarkService {

    override suspend fun addBookmark(bookmark: Bookmark) {
        // The insert runs first so that a failure in the revision step rolls back the new bookmark
        // as well.
        appDatabase.withTransaction {
            bookmarkDao.insert(bookmark)
            // A sync revision is only recorded when a user is signed in
            userRepository.getUser()?.let {
                val dto = BookmarkDto(
                    id = bookmark.id,
                    folderId = bookmark.folderId,
                    suratNumber = bookmark.suratNumber,
                    ayatNumber = bookmark.ayatNumber,
                    timestamp = bookmark.timestamp
                )
                // The JSON stores the bookmark's id, folder, surah, ayah and timestamp at the
                // moment of creation, tagged with the Create action.
                val dtoJson = moshi.adapter(BookmarkDto::class.java).toJson(dto)
                val entityRevision = LocalEntityRevision(
                    entityName = EntityName.AyahBookmark,
                    entityAction = EntityAction.Create,
                    entityJson = dtoJson
                )
                entityRevisionDao.insert(entityRevision)
                // This event is posted from inside the transaction block.
                EventBus.getDefault().post(NewEntityRevisionEvent())
            }
        }
    }

    override suspend fun removeBookmark(bookmark: Bookmark) {
        appDatabase.withTransaction {
            // The delete runs inside the same transaction as the Delete revision, so the bookmark
            // is removed only if the revision can also be written.
            bookmarkDao.delete(bookmark)
            userRepository.getUser()?.let {
                // The revision copies every field of the passed-in bookmark.
                val dto = BookmarkDto(
                    id = bookmark.id,
                    folderId = bookmark.folderId,
                    suratNumber = bookmark.suratNumber,
                    ayatNumber = bookmark.ayatNumber,
                    timestamp = bookmark.timestamp
                )
                val dtoJson = moshi.adapter(BookmarkDto::class.java).toJson(dto)
                val entityRevision = LocalEntityRevision(
                    entityName = EntityName.AyahBookmark,
                    entityAction = EntityAction.Delete,
                    entityJson = dtoJson
                )
                entityRevisionDao.insert(entityRevision)
                EventBus.getDefault().post(NewEntityRevisionEvent())
            }
        }
    }

}

/*
 * Applies folder changes locally and queues them for sync. Each method writes the folder row and
 * then checks for a signed-in user. If there is one, it serializes the folder's id, name and
 * timestamp to JSON with Moshi. It then stores that JSON as a LocalEntityRevision tagged Create,
 * Update or Delete, and posts a NewEntityRevisionEvent on the default EventBus. All of this runs
 * inside one Room transaction, so the folder change and its revision commit or roll back together.
 */
package com.zenvavio.quran.module.bookmark.service.impl

import androidx.room.withTransaction
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.backend.BookmarkFolderDto
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.service.BookmarkFolderService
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
 * The AppDatabase is needed only to open the transaction that spans both DAOs.
 */
class BookmarkFolderServiceImpl @Inject constructor(private val appDatabase: AppDatabase,
                                                    private val bookmarkFolderDao: BookmarkFolderDao,
                                                    private val entityRevisionDao: LocalEntityRevisionDao,
                                                    private val userRepository: UserRepository,
                                                    private val moshi: Moshi): BookmarkFolderService {

    override suspend fun addBookmarkFolder(bookmarkFolder: BookmarkFolder) {
        // If the revision insert throws, the folder insert is rolled back too.
        appDatabase.withTransaction {
            bookmarkFolderDao.insert(bookmarkFolder)

            // With no signed-in user, only the local row is written and no revision is queued for
            // this change.
            val signedUser = userRepository.getUser()
            if (signedUser != null) {
                val dto =
                    BookmarkFolderDto(
                        bookmarkFolder.id,
                        bookmarkFolder.name,
                        bookmarkFolder.timestamp
                    )
                val adapter = moshi.adapter(
                    BookmarkFolderDto::class.java
                )
                val data = adapter.toJson(dto)
                // The revision JSON carries only the id, name and timestamp of the folder.
                val revision = LocalEntityRevision(
                    entityName = EntityName.BookmarkFolder,
                    entityAction = EntityAction.Create,
                    entityJson = data
                )

                entityRevisionDao.insert(revision)
                // The event is posted from inside the transaction block, so it fires before the
                // transaction commits.
                EventBus.getDefault().post(NewEntityRevisionEvent())
            }
        }
    }

    override suspend fun updateBookmarkFolder(bookmarkFolder: BookmarkFolder) {
        appDatabase.withTransaction {
            bookmarkFolderDao.update(bookmarkFolder)

            val signedUser = userRepository.getUser()
            // This return only leaves the lambda normally, so the folder update still commits
            // without a revision.
            signedUser ?: return@withTransaction

            val dto = BookmarkFolderDto(
                bookmarkFolder.id,
                bookmarkFolder.name,
                bookmarkFolder.timestamp
            )
            val adapter = moshi.adapter(
                BookmarkFolderDto::class.java
            )
            val data = adapter.toJson(dto)
            val revision = LocalEntityRevision(
                entityName = EntityName.BookmarkFolder,
                entityAction = EntityAction.Update,
                entityJson = data
            )

            entityRevisionDao.insert(revision)
            EventBus.getDefault().post(NewEntityRevisionEvent())
        }
    }

    override suspend fun removeBookmarkFolder(bookmarkFolder: BookmarkFolder) {
        appDatabase.withTransaction {
            // Room's @Delete matches on the primary key. The folder object passed in still
            // supplies the name and timestamp for the revision after the row is gone.
            bookmarkFolderDao.delete(bookmarkFolder)

            val signedUser = userRepository.getUser()
            signedUser ?: return@withTransaction

            val dto =
                BookmarkFolderDto(
                    bookmarkFolder.id,
                    bookmarkFolder.name,
                    bookmarkFolder.timestamp
                )
            val adapter = moshi.adapter(BookmarkFolderDto::class.java)
            val data = adapter.toJson(dto)
            val revision = LocalEntityRevision(
                entityName = EntityName.BookmarkFolder,
                entityAction = EntityAction.Delete,
                entityJson = data
            )

            entityRevisionDao.insert(revision)
            // Listeners receive an empty NewEntityRevisionEvent, so they must read pending
            // revisions from the revision table themselves.
            EventBus.getDefault().post(NewEntityRevisionEvent())

        }
    }

}

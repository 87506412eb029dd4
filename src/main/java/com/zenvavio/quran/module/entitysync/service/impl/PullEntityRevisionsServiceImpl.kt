/*
 * Pulls entity revisions from the backend, starting from the locally stored revision number, and
 * applies them to local bookmark folders, last reads and ayah bookmarks. Each revision is decoded
 * from its JSON with Moshi and written through the matching DAO. The write and the update of the
 * stored revision number happen inside one Room transaction per revision, so the number moves
 * forward only together with the data it stands for. After every revision is applied, an event is
 * posted on the default EventBus if any revision arrived.
 */
package com.zenvavio.quran.module.entitysync.service.impl

import androidx.room.withTransaction

import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.backend.BookmarkDto
import com.zenvavio.quran.module.bookmark.backend.BookmarkFolderDto
import com.zenvavio.quran.module.bookmark.backend.LastReadDto
import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.entity.LastRead
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.repository.LastReadDao
import com.zenvavio.quran.module.entitysync.backend.EntityIdDto
import com.zenvavio.quran.module.entitysync.backend.EntityRevisionBackend
import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.zenvavio.quran.module.entitysync.event.IncomingEntityRevisionsEvent
import com.zenvavio.quran.module.entitysync.exception.IncompatibleEntityVersionException
import com.zenvavio.quran.module.entitysync.repository.RevisionNumberRepository
import com.zenvavio.quran.module.entitysync.service.PullEntityRevisionsService
import com.squareup.moshi.Moshi

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * The DAOs and the revision repository all write inside transactions opened on appDatabase, so all
 * of them must run against that database for the per-revision rollback to cover them.
 */
class PullEntityRevisionsServiceImpl @Inject constructor(
    private val appDatabase: AppDatabase,
    private val entityRevisionBackend: EntityRevisionBackend,
    private val revisionNumberRepository: RevisionNumberRepository,
    private val moshi: Moshi,
    private val bookmarkFolderDao: BookmarkFolderDao,
    private val bookmarkDao: BookmarkDao,
    private val lastReadDao: LastReadDao
) : PullEntityRevisionsService {

    override suspend fun pull() {
        // This is the number of the last revision committed by an earlier pull, and it is passed
        // to the backend as the starting point of this one.
        val currentRevisionNumber = revisionNumberRepository.getRevisionNumber()

        val entityRevisions = entityRevisionBackend.getRevisions(currentRevisionNumber)

        // Revisions are applied in list order, each in its own transaction. If a revision throws,
        // the earlier ones stay committed and the exception leaves pull, so later revisions are
        // skipped and no event is posted. For example, with revisions 5, 6 and 7, a failure on 6
        // leaves the stored number at 5.
        entityRevisions.forEach { entityRevision ->
            appDatabase.withTransaction {
                when (entityRevision.entityName) {
                    EntityName.BookmarkFolder -> when (entityRevision.action) {
                        EntityAction.Create -> {
                            // failOnUnknown makes the adapter throw when the JSON has fields that
                            // BookmarkFolderDto lacks. The catch turns any decode failure into
                            // IncompatibleEntityVersionException, and that exception rolls back
                            // the transaction.
                            val adapter = moshi.adapter(BookmarkFolderDto::class.java).failOnUnknown()
                            val dto: BookmarkFolderDto = try {
                                // fromJson returns null for a JSON null literal. The !! then
                                // throws NullPointerException, which the catch below also maps to
                                // IncompatibleEntityVersionException.
                                adapter.fromJson(entityRevision.entityJson)!!
                            } catch (e: Exception) {
                                throw IncompatibleEntityVersionException()
                            }
                            
                            bookmarkFolderDao.insert(
                                BookmarkFolder(dto.id, dto.name)
                            )
                        }
                        EntityAction.Update -> {
                            val adapter = moshi.adapter(BookmarkFolderDto::class.java).failOnUnknown()
                            val dto: BookmarkFolderDto = try {
                                adapter.fromJson(entityRevision.entityJson)!!
                            } catch (e: Exception) {
                                throw IncompatibleEntityVersionException()
                            }
                            
                            bookmarkFolderDao.update(
                                BookmarkFolder(dto.id, dto.name)
                            )
                        }
                        EntityAction.Delete -> {
                            // Only the id is read from a delete payload. Without failOnUnknown,
                            // any extra fields in the payload are ignored.
                            val adapter = moshi.adapter(EntityIdDto::class.java)
                            val dto = adapter.fromJson(entityRevision.entityJson)!!
                            // A failed delete throws, so the revision is rolled back and its number
                            // is not stored.
                            bookmarkFolderDao.deleteById(dto.id)
                        }
                    }

                    EntityName.LastRead -> when (entityRevision.action) {
                        EntityAction.Create -> {
                            val adapter = moshi.adapter(LastReadDto::class.java).failOnUnknown()
                            val dto: LastReadDto = try {
                                adapter.fromJson(entityRevision.entityJson)!!
                            } catch (e: Exception) {
                                throw IncompatibleEntityVersionException()
                            }
                            
                            // The DTO fields are copied one-to-one into the local entity in
                            // constructor order.
                            val lastRead = LastRead(dto.id, dto.suratNumber, dto.ayatNumber, dto.readLocation, dto.timestamp)
                            Timber.d("Inserting LastRead: $lastRead")
                            lastReadDao.insert(lastRead)
                        }
                        EntityAction.Update -> {
                            // updates to last read are not applied
                        }
                        EntityAction.Delete -> {
                            val adapter = moshi.adapter(EntityIdDto::class.java)
                            val dto = adapter.fromJson(entityRevision.entityJson)!!
                            lastReadDao.deleteById(dto.id)
                        }
                    }

                    EntityName.AyahBookmark -> when (entityRevision.action) {
                        EntityAction.Create -> {
                            // This adapter is not set with failOnUnknown, so unknown fields are
                            // dropped silently. Only malformed or null JSON leads to
                            // IncompatibleEntityVersionException here.
                            val adapter = moshi.adapter(BookmarkDto::class.java)
                            val dto: BookmarkDto = try {
                                adapter.fromJson(entityRevision.entityJson)!!
                            } catch (e: Exception) {
                                throw IncompatibleEntityVersionException()
                            }
                            
                            bookmarkDao.insert(Bookmark(dto.id, dto.suratNumber, dto.ayatNumber, dto.folderId, dto.timestamp))
                        }
                        EntityAction.Update -> {
                            val adapter = moshi.adapter(BookmarkDto::class.java)
                            val dto: BookmarkDto = try {
                                adapter.fromJson(entityRevision.entityJson)!!
                            } catch (e: Exception) {
                                throw IncompatibleEntityVersionException()
                            }
                            
                            bookmarkDao.update(Bookmark(dto.id, dto.suratNumber, dto.ayatNumber, dto.folderId, dto.timestamp))
                        }
                        EntityAction.Delete -> {
                            val adapter = moshi.adapter(EntityIdDto::class.java)
                            val dto = adapter.fromJson(entityRevision.entityJson)!!
                            bookmarkDao.deleteById(dto.id)
                        }
                    }
                }
                
                // This runs last inside the transaction, so the data change and the new revision
                // number commit together or not at all. A LastRead update still advances the
                // number even though it writes nothing.
                revisionNumberRepository.updateRevisionNumber(entityRevision.revisionNumber)
            }
        }

        // This line is reached only when every revision was applied, because any exception leaves
        // pull before it.
        if (entityRevisions.isEmpty()) {
            Timber.d("No new entity revision")
        } else {
            Timber.d("Pulled ${entityRevisions.size} entity revisions")
            // The event carries no data. Subscribers must re-read the local tables to see what
            // changed.
            EventBus.getDefault().post(IncomingEntityRevisionsEvent())
        }
    }

}

/*
 * Pushes locally queued entity revisions to the backend, one revision per Room transaction. Each
 * revision's JSON is decoded by entity kind into a DTO, paired with the current revision number
 * and sent as a create, update or delete to the matching backend. A success stores the revision
 * number the server returns and removes the revision from the queue. A 404 only removes it, while
 * any other failure throws, ending the push with that revision and all later ones still queued.
 */
package com.zenvavio.quran.module.entitysync.service.impl

import androidx.room.withTransaction
import com.haroldadmin.cnradapter.NetworkResponse
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.backend.BookmarkBackend
import com.zenvavio.quran.module.bookmark.backend.BookmarkDto
import com.zenvavio.quran.module.bookmark.backend.BookmarkEntityRevisionDto
import com.zenvavio.quran.module.bookmark.backend.BookmarkFolderBackend
import com.zenvavio.quran.module.bookmark.backend.BookmarkFolderDto
import com.zenvavio.quran.module.bookmark.backend.BookmarkFolderEntityRevisionDto
import com.zenvavio.quran.module.bookmark.backend.LastReadBackend
import com.zenvavio.quran.module.bookmark.backend.LastReadDto
import com.zenvavio.quran.module.bookmark.backend.LastReadEntityRevisionDto
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao
import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.zenvavio.quran.module.entitysync.exception.OutOfSyncException
import com.zenvavio.quran.module.entitysync.repository.RevisionNumberRepository
import com.zenvavio.quran.module.entitysync.service.PushEntityRevisionsService
import com.squareup.moshi.Moshi
import javax.inject.Inject
import timber.log.Timber

class PushEntityRevisionsServiceImpl @Inject constructor(
    private val appDatabase: AppDatabase,
    val localEntityRevisionDao: LocalEntityRevisionDao,
    val bookmarkFolderBackend: BookmarkFolderBackend,
    val bookmarkBackend: BookmarkBackend,
    val lastReadBackend: LastReadBackend,
    val moshi: Moshi,
    val revisionNumberRepository: RevisionNumberRepository
) : PushEntityRevisionsService {

    /**
     * Revisions are sent one at a time in the order getRevisions returns them. Each request
     * carries the number stored by the previous success, so that order matters.
     */
    override suspend fun push() {

        val localEntityRevisions = localEntityRevisionDao.getRevisions()
        localEntityRevisions.forEach { revision ->

            appDatabase.withTransaction {

                Timber.d("Pushing revision: $revision")
                // The when evaluates to the NetworkResponse of whichever backend call runs. Below,
                // only its type and, on success, the body's revisionNumber are used.
                val requestResult = when (revision.entityName) {
                    EntityName.AyahBookmark -> {
                        // The !! throws if the JSON decodes to null, for example the literal null,
                        // and that aborts the whole push.
                        val bookmarkDto =
                            moshi.adapter(BookmarkDto::class.java).fromJson(revision.entityJson)!!
                        // This is read again for every revision, so it picks up the number stored
                        // by an earlier success in this same loop.
                        val revisionNumber = revisionNumberRepository.getRevisionNumber()
                        val entityRevisionDto =
                            BookmarkEntityRevisionDto(revisionNumber, bookmarkDto)

                        when (revision.entityAction) {
                            EntityAction.Create -> bookmarkBackend.create(entityRevisionDto)
                            EntityAction.Update -> bookmarkBackend.update(
                                bookmarkDto.id,
                                entityRevisionDto
                            )
                            EntityAction.Delete -> {
                                Timber.d("Deleting bookmark ${bookmarkDto.id}")
                                // A delete sends only the id and the revision number, not the DTO.
                                bookmarkBackend.delete(bookmarkDto.id, revisionNumber)
                            }
                        }
                    }
                    EntityName.BookmarkFolder -> {
                        val bookmarkFolderDto =
                            moshi.adapter(BookmarkFolderDto::class.java)
                                .fromJson(revision.entityJson)!!
                        val revisionNumber = revisionNumberRepository.getRevisionNumber()
                        val entityRevisionDto =
                            BookmarkFolderEntityRevisionDto(revisionNumber, bookmarkFolderDto)

                        when (revision.entityAction) {
                            EntityAction.Create -> bookmarkFolderBackend.create(entityRevisionDto)
                            EntityAction.Update -> bookmarkFolderBackend.update(
                                bookmarkFolderDto.id,
                                entityRevisionDto
                            )
                            EntityAction.Delete -> bookmarkFolderBackend.delete(
                                bookmarkFolderDto.id,
                                revisionNumber
                            )
                        }
                    }
                    EntityName.LastRead -> {
                        val lastReadDto =
                            moshi.adapter(LastReadDto::class.java).fromJson(revision.entityJson)!!
                        val revisionNumber = revisionNumberRepository.getRevisionNumber()
                        val entityRevisionDto =
                            LastReadEntityRevisionDto(revisionNumber, lastReadDto)

                        when (revision.entityAction) {
                            EntityAction.Create -> lastReadBackend.create(entityRevisionDto)
                            EntityAction.Update -> {
                                // Throwing here stops the push and leaves this revision queued, so
                                // each later push stops at it again.
                                throw Exception("LastRead entity should not be updated")
                            }
                            EntityAction.Delete -> lastReadBackend.delete(
                                lastReadDto.id,
                                revisionNumber
                            )
                        }
                    }
                }

                when (requestResult) {
                    is NetworkResponse.Success -> {
                        val entityRevisionResponseDto = requestResult.body
                        // If a request went out with 5 and the server answers 6, the next revision
                        // is sent with 6.
                        revisionNumberRepository.updateRevisionNumber(entityRevisionResponseDto.revisionNumber)

                    }
                    is NetworkResponse.ServerError -> when (requestResult.code) {
                        // The OutOfSyncException leaves the caller to deal with the mismatch. The
                        // revision stays queued.
                        433 -> throw OutOfSyncException()
                        404 -> {
                            // When the server reports the entity as missing, the revision is
                            // dropped without changing the stored revision number.
                            localEntityRevisionDao.delete(revision)
                            // This leaves only the current transaction's block, so the forEach
                            // goes on to the next revision.
                            return@withTransaction
                        }
                        else -> throw Exception("Failed to push to server with code ${requestResult.code}")
                    }
                    else -> {
                        // Any response that is neither Success nor ServerError ends here.
                        throw Exception("Failed to push to server")
                    }

                }

                // This is reached only after a Success, so a revision leaves the queue only once
                // the server has accepted it.
                localEntityRevisionDao.delete(revision)
            }
        }
    }
}

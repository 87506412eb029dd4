/*
 * Stores the reader's last-read position in the Room database: setAsLastRead adds a row,
 * getLastRead returns the latest one, and undoLastRead deletes the latest and returns whichever is
 * latest afterwards. For a signed-in user, each insert or delete also writes a LocalEntityRevision
 * holding the record as LastReadDto JSON, in the same transaction, and posts a
 * NewEntityRevisionEvent on the default EventBus. All database work runs on Dispatchers.IO.
 */
package com.zenvavio.quran.module.bookmark.service.impl

import androidx.room.withTransaction
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.backend.LastReadDto
import com.zenvavio.quran.module.bookmark.entity.LastRead
import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.zenvavio.quran.module.bookmark.repository.LastReadDao
import com.zenvavio.quran.module.bookmark.service.LastReadService
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao
import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.zenvavio.quran.module.entitysync.entity.LocalEntityRevision
import com.zenvavio.quran.module.entitysync.event.NewEntityRevisionEvent
import com.zenvavio.quran.module.user.repository.UserRepository
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class LastReadServiceImpl @Inject constructor(
  private val appDatabase: AppDatabase,
  internal val lastReadDao: LastReadDao,
  internal val entityRevisionDao: LocalEntityRevisionDao,
  internal val userRepository: UserRepository,
  internal val moshi: Moshi
) : LastReadService {

  override suspend fun getLastRead(): LastRead? {
    return withContext(Dispatchers.IO) {
      lastReadDao.getLatestLastRead()
    }
  }

  override suspend fun setAsLastRead(suratNumber: Int, ayatNumber: Int, readLocation: ReadLocation) {
    withContext(Dispatchers.IO) {
      // The transaction keeps the row and its revision together: if either insert throws, Room
      // rolls back both.
      appDatabase.withTransaction {
        val lastRead = LastRead(suratNumber = suratNumber, ayatNumber = ayatNumber, readLocation = readLocation)
        lastReadDao.insert(lastRead)

        // A sync revision is only recorded for a signed-in user
        val user = userRepository.getUser()
        if (user != null) {
          val lastReadDto = LastReadDto(lastRead.id, suratNumber, ayatNumber, readLocation, lastRead.timestamp)
          val dtoJsonAdapter = moshi.adapter(LastReadDto::class.java)
          entityRevisionDao.insert(
            LocalEntityRevision(
              entityName = EntityName.LastRead,
              entityAction = EntityAction.Create,
              entityJson = dtoJsonAdapter.toJson(lastReadDto)
            )
          )
          // Posted after the revision row is inserted but before the transaction commits.
          EventBus.getDefault().post(NewEntityRevisionEvent())
        }
      }
    }
  }

  override suspend fun undoLastRead(): LastRead? {
    return withContext(Dispatchers.IO) {
      appDatabase.withTransaction {
        // With nothing stored, the method returns null at once, with no delete, no revision and no
        // event.
        val lastRead = lastReadDao.getLatestLastRead() ?: return@withTransaction null
        lastReadDao.delete(lastRead)

        val user = userRepository.getUser()
        if (user != null) {
          // The Delete revision carries every field of the removed record, not only its id.
          val lastReadDto = LastReadDto(lastRead.id, lastRead.suratNumber, lastRead.ayatNumber, lastRead.readLocation, lastRead.timestamp)
          val dtoJsonAdapter = moshi.adapter(LastReadDto::class.java)
          entityRevisionDao.insert(
            LocalEntityRevision(
              entityName = EntityName.LastRead,
              entityAction = EntityAction.Delete,
              entityJson = dtoJsonAdapter.toJson(lastReadDto)
            )
          )
          
          EventBus.getDefault().post(NewEntityRevisionEvent())
        }
        // This runs after the delete in the same transaction, so it returns the next most recent
        // entry, or null if the deleted row was the only one.
        lastReadDao.getLatestLastRead()
      }
    }
  }
}

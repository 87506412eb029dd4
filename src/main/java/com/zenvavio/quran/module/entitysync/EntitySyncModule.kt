/*
 * Wires the entity-sync layer into Dagger: four interfaces are bound to their implementations, and
 * the companion supplies the local DAO and the remote API that those implementations can inject.
 * The DAO comes from the shared AppDatabase. The API is a Retrofit proxy built from the Retrofit
 * instance qualified as "backend", so every call it makes uses that instance's base URL and
 * converters.
 */
package com.zenvavio.quran.module.entitysync

import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.entitysync.backend.EntityRevisionBackend
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao
import com.zenvavio.quran.module.entitysync.repository.RevisionNumberRepository
import com.zenvavio.quran.module.entitysync.repository.impl.RevisionNumberRepositoryImpl
import com.zenvavio.quran.module.entitysync.service.OnSignInHandlerService
import com.zenvavio.quran.module.entitysync.service.PullEntityRevisionsService
import com.zenvavio.quran.module.entitysync.service.PushEntityRevisionsService
import com.zenvavio.quran.module.entitysync.service.impl.OnSignInHandlerServiceImpl
import com.zenvavio.quran.module.entitysync.service.impl.PullEntityRevisionsServiceImpl
import com.zenvavio.quran.module.entitysync.service.impl.PushEntityRevisionsServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
abstract class EntitySyncModule {

  @Binds
  abstract fun bindPushEntityRevisionsService(pushEntityRevisionsServiceImpl: PushEntityRevisionsServiceImpl): PushEntityRevisionsService

  @Binds
  abstract fun bindPullEntityRevisionsService(pullEntityRevisionsServiceImpl: PullEntityRevisionsServiceImpl): PullEntityRevisionsService

  @Binds
  abstract fun bindRevisionNumberRepository(revisionNumberRepositoryImpl: RevisionNumberRepositoryImpl): RevisionNumberRepository

  @Binds
  abstract fun bindOnSignInHandlerService(onSignInHandlerServiceImpl: OnSignInHandlerServiceImpl): OnSignInHandlerService

  /**
   * Dagger accepts Provides methods in an abstract module only when they are static, which the
   * companion supplies. Neither method is scoped, so Dagger calls it again for each dependent it
   * creates.
   */
  companion object {
    @Provides
    fun provideLocalEntityRevisionDao(appDatabase: AppDatabase): LocalEntityRevisionDao {
      return appDatabase.localEntityRevisionDao()
    }

    @Provides
    fun provideEntityRevisionBackend(@Named("backend") retrofit: Retrofit): EntityRevisionBackend {
      return retrofit.create(EntityRevisionBackend::class.java)
    }
  }
}

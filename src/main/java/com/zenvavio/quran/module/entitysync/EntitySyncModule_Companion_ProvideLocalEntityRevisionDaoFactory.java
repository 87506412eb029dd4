/*
 * Provides LocalEntityRevisionDao by taking AppDatabase from its provider and asking
 * EntitySyncModule's companion object for the DAO. get() and the static
 * provideLocalEntityRevisionDao share one path, so callers that already hold a database can obtain
 * the DAO without a provider.
 */
package com.zenvavio.quran.module.entitysync;

import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EntitySyncModule_Companion_ProvideLocalEntityRevisionDaoFactory implements Factory<LocalEntityRevisionDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private EntitySyncModule_Companion_ProvideLocalEntityRevisionDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocalEntityRevisionDao get() {
    return provideLocalEntityRevisionDao(appDatabaseProvider.get());
  }

  public static EntitySyncModule_Companion_ProvideLocalEntityRevisionDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new EntitySyncModule_Companion_ProvideLocalEntityRevisionDaoFactory(appDatabaseProvider);
  }

  public static LocalEntityRevisionDao provideLocalEntityRevisionDao(AppDatabase appDatabase) {
    // Throws a NullPointerException when the companion returns null, so an injected DAO is never
    // null.
    return Preconditions.checkNotNullFromProvides(EntitySyncModule.Companion.provideLocalEntityRevisionDao(appDatabase));
  }
}

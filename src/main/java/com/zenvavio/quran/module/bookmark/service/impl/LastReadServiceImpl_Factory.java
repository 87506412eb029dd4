/*
 * Dagger factory for LastReadServiceImpl that stores providers for the app database, the last-read
 * DAO, the local entity revision DAO, the user repository and Moshi. Its private constructor makes
 * create the only way to obtain one. Each get() resolves the five providers left to right and
 * passes their values to newInstance, which calls the service constructor directly.
 */
package com.zenvavio.quran.module.bookmark.service.impl;

import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.module.bookmark.repository.LastReadDao;
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao;
import com.zenvavio.quran.module.user.repository.UserRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LastReadServiceImpl_Factory implements Factory<LastReadServiceImpl> {
  /**
   * Providers are kept instead of resolved values, so each get() looks up every dependency at call
   * time.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LastReadDao> lastReadDaoProvider;

  private final Provider<LocalEntityRevisionDao> entityRevisionDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private LastReadServiceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<LastReadDao> lastReadDaoProvider,
      Provider<LocalEntityRevisionDao> entityRevisionDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.lastReadDaoProvider = lastReadDaoProvider;
    this.entityRevisionDaoProvider = entityRevisionDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LastReadServiceImpl get() {
    // Each call produces a new LastReadServiceImpl, and the factory keeps no instance between
    // calls.
    return newInstance(appDatabaseProvider.get(), lastReadDaoProvider.get(), entityRevisionDaoProvider.get(), userRepositoryProvider.get(), moshiProvider.get());
  }

  public static LastReadServiceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<LastReadDao> lastReadDaoProvider,
      Provider<LocalEntityRevisionDao> entityRevisionDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider) {
    return new LastReadServiceImpl_Factory(appDatabaseProvider, lastReadDaoProvider, entityRevisionDaoProvider, userRepositoryProvider, moshiProvider);
  }

  /**
   * Builds the service straight from resolved dependencies, skipping the providers; the arguments
   * follow the constructor's parameter order.
   */
  public static LastReadServiceImpl newInstance(AppDatabase appDatabase, LastReadDao lastReadDao,
      LocalEntityRevisionDao entityRevisionDao, UserRepository userRepository, Moshi moshi) {
    return new LastReadServiceImpl(appDatabase, lastReadDao, entityRevisionDao, userRepository, moshi);
  }
}

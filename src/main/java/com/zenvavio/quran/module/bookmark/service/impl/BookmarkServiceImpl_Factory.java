/*
 * Dagger factory for BookmarkServiceImpl that holds providers for the app database, the bookmark
 * DAO, the local entity revision DAO, the user repository and Moshi. Instances come only from
 * create, because the constructor is private. get() resolves the five providers left to right and
 * hands the values to newInstance, which calls the service constructor with them in the same
 * order.
 */
package com.zenvavio.quran.module.bookmark.service.impl;

import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao;
import com.zenvavio.quran.module.user.repository.UserRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookmarkServiceImpl_Factory implements Factory<BookmarkServiceImpl> {
  /**
   * Providers are held instead of values, so each dependency is looked up again on every get()
   * call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<LocalEntityRevisionDao> entityRevisionDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private BookmarkServiceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<LocalEntityRevisionDao> entityRevisionDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.entityRevisionDaoProvider = entityRevisionDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BookmarkServiceImpl get() {
    // Builds a new BookmarkServiceImpl each time; nothing is cached in this factory.
    return newInstance(appDatabaseProvider.get(), bookmarkDaoProvider.get(), entityRevisionDaoProvider.get(), userRepositoryProvider.get(), moshiProvider.get());
  }

  public static BookmarkServiceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<LocalEntityRevisionDao> entityRevisionDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider) {
    return new BookmarkServiceImpl_Factory(appDatabaseProvider, bookmarkDaoProvider, entityRevisionDaoProvider, userRepositoryProvider, moshiProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the service without any providers;
   * the parameter order follows the constructor.
   */
  public static BookmarkServiceImpl newInstance(AppDatabase appDatabase, BookmarkDao bookmarkDao,
      LocalEntityRevisionDao entityRevisionDao, UserRepository userRepository, Moshi moshi) {
    return new BookmarkServiceImpl(appDatabase, bookmarkDao, entityRevisionDao, userRepository, moshi);
  }
}

/*
 * Dagger factory that builds a BookmarkFolderServiceImpl from five dependencies: the app database,
 * the bookmark folder DAO, the local entity revision DAO, the user repository and a Moshi
 * instance. The constructor is private, so instances come from create, which only stores the
 * providers. Each get() resolves all five providers left to right in that order and passes the
 * results to newInstance, which calls the service constructor directly.
 */
package com.zenvavio.quran.module.bookmark.service.impl;

import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao;
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao;
import com.zenvavio.quran.module.user.repository.UserRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookmarkFolderServiceImpl_Factory implements Factory<BookmarkFolderServiceImpl> {
  /**
   * The providers are stored instead of their values, so that each get() resolves the dependencies
   * at the moment of the call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<BookmarkFolderDao> bookmarkFolderDaoProvider;

  private final Provider<LocalEntityRevisionDao> entityRevisionDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private BookmarkFolderServiceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<LocalEntityRevisionDao> entityRevisionDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.bookmarkFolderDaoProvider = bookmarkFolderDaoProvider;
    this.entityRevisionDaoProvider = entityRevisionDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BookmarkFolderServiceImpl get() {
    // A new service object is built on every call, and the factory keeps no instance between
    // calls.
    return newInstance(appDatabaseProvider.get(), bookmarkFolderDaoProvider.get(), entityRevisionDaoProvider.get(), userRepositoryProvider.get(), moshiProvider.get());
  }

  public static BookmarkFolderServiceImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<LocalEntityRevisionDao> entityRevisionDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider) {
    return new BookmarkFolderServiceImpl_Factory(appDatabaseProvider, bookmarkFolderDaoProvider, entityRevisionDaoProvider, userRepositoryProvider, moshiProvider);
  }

  /**
   * Builds the service from values already resolved, without going through any provider; the
   * argument order follows the service constructor.
   */
  public static BookmarkFolderServiceImpl newInstance(AppDatabase appDatabase,
      BookmarkFolderDao bookmarkFolderDao, LocalEntityRevisionDao entityRevisionDao,
      UserRepository userRepository, Moshi moshi) {
    return new BookmarkFolderServiceImpl(appDatabase, bookmarkFolderDao, entityRevisionDao, userRepository, moshi);
  }
}

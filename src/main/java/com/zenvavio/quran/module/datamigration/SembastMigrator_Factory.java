/*
 * Builds SembastMigrator instances for Dagger's object graph from five providers: create wraps the
 * providers, and each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the SembastMigrator constructor. Nothing is cached here, so each get()
 * yields a new migrator. Whether the context, DAOs and services inside it are shared depends on
 * how those providers were built.
 */
package com.zenvavio.quran.module.datamigration;

import android.content.Context;

import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao;
import com.zenvavio.quran.module.bookmark.service.LastReadService;
import com.zenvavio.quran.module.quran.repository.AyatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SembastMigrator_Factory implements Factory<SembastMigrator> {
  private final Provider<Context> contextProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<LastReadService> lastReadServiceProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<BookmarkFolderDao> bookmarkFolderDaoProvider;

  /**
   * Private, so instances come only through create, and the final fields fix the set of providers
   * for the factory's lifetime.
   */
  private SembastMigrator_Factory(Provider<Context> contextProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<LastReadService> lastReadServiceProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider) {
    this.contextProvider = contextProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.lastReadServiceProvider = lastReadServiceProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.bookmarkFolderDaoProvider = bookmarkFolderDaoProvider;
  }

  @Override
  public SembastMigrator get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor-parameter
    // order: context, bookmark DAO, last-read service, ayat repository, then folder DAO.
    return newInstance(contextProvider.get(), bookmarkDaoProvider.get(), lastReadServiceProvider.get(), ayatRepositoryProvider.get(), bookmarkFolderDaoProvider.get());
  }

  public static SembastMigrator_Factory create(Provider<Context> contextProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<LastReadService> lastReadServiceProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider) {
    return new SembastMigrator_Factory(contextProvider, bookmarkDaoProvider, lastReadServiceProvider, ayatRepositoryProvider, bookmarkFolderDaoProvider);
  }

  public static SembastMigrator newInstance(Context context, BookmarkDao bookmarkDao,
      LastReadService lastReadService, AyatRepository ayatRepository,
      BookmarkFolderDao bookmarkFolderDao) {
    return new SembastMigrator(context, bookmarkDao, lastReadService, ayatRepository, bookmarkFolderDao);
  }
}

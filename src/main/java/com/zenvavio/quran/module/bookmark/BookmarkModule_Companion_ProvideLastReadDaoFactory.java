/*
 * Dagger factory that turns the AppDatabase from its provider into a LastReadDao through
 * BookmarkModule.Companion.provideLastReadDao.
 */
package com.zenvavio.quran.module.bookmark;

import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.module.bookmark.repository.LastReadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BookmarkModule_Companion_ProvideLastReadDaoFactory implements Factory<LastReadDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private BookmarkModule_Companion_ProvideLastReadDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LastReadDao get() {
    // Resolves the database on each call; this factory keeps no DAO of its own between calls.
    return provideLastReadDao(appDatabaseProvider.get());
  }

  public static BookmarkModule_Companion_ProvideLastReadDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new BookmarkModule_Companion_ProvideLastReadDaoFactory(appDatabaseProvider);
  }

  public static LastReadDao provideLastReadDao(AppDatabase appDatabase) {
    // Throws when the module method gives back null, so a null DAO is never injected.
    return Preconditions.checkNotNullFromProvides(BookmarkModule.Companion.provideLastReadDao(appDatabase));
  }
}

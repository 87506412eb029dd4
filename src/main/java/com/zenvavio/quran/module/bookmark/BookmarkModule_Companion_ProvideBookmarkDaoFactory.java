/*
 * Dagger factory that yields a BookmarkDao by taking an AppDatabase from its provider and passing
 * it to the module companion's method. get() repeats both steps on every call and keeps no DAO of
 * its own. The static provideBookmarkDao lets the same logic run without an instance.
 */
package com.zenvavio.quran.module.bookmark;

import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies BookmarkDao from the module companion, taken from the AppDatabase instance that the
 * provider yields.
 */
public final class BookmarkModule_Companion_ProvideBookmarkDaoFactory implements Factory<BookmarkDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private BookmarkModule_Companion_ProvideBookmarkDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BookmarkDao get() {
    // The database is requested from the provider on each call, so the factory itself holds no
    // reference to it.
    return provideBookmarkDao(appDatabaseProvider.get());
  }

  public static BookmarkModule_Companion_ProvideBookmarkDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new BookmarkModule_Companion_ProvideBookmarkDaoFactory(appDatabaseProvider);
  }

  public static BookmarkDao provideBookmarkDao(AppDatabase appDatabase) {
    // A null returned by the module method becomes an exception here rather than a null DAO.
    return Preconditions.checkNotNullFromProvides(BookmarkModule.Companion.provideBookmarkDao(appDatabase));
  }
}

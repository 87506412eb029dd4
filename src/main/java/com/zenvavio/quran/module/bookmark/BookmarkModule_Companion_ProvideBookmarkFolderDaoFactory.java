/*
 * Dagger factory that gets a BookmarkFolderDao from the AppDatabase that its provider supplies,
 * through BookmarkModule.Companion.provideBookmarkFolderDao.
 */
package com.zenvavio.quran.module.bookmark;

import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BookmarkModule_Companion_ProvideBookmarkFolderDaoFactory implements Factory<BookmarkFolderDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Private, so instances come only from create, which just stores the provider.
   */
  private BookmarkModule_Companion_ProvideBookmarkFolderDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BookmarkFolderDao get() {
    // The database is resolved on each call and the factory itself holds no DAO between calls.
    return provideBookmarkFolderDao(appDatabaseProvider.get());
  }

  public static BookmarkModule_Companion_ProvideBookmarkFolderDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new BookmarkModule_Companion_ProvideBookmarkFolderDaoFactory(appDatabaseProvider);
  }

  public static BookmarkFolderDao provideBookmarkFolderDao(AppDatabase appDatabase) {
    // Throws when the module method yields null, so callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(BookmarkModule.Companion.provideBookmarkFolderDao(appDatabase));
  }
}

/*
 * Builds AddBookmarkViewModel instances for Dagger. The factory keeps four providers, and each
 * get() call asks every provider for a value and hands the four values to newInstance. A factory
 * can only be obtained through create(), because the constructor is private.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmark;

import android.content.Context;

import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao;
import com.zenvavio.quran.module.bookmark.service.BookmarkService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddBookmarkViewModel_Factory implements Factory<AddBookmarkViewModel> {
  /**
   * The providers themselves are stored, not their values, so dependencies are resolved only when
   * get() runs, once for each call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BookmarkFolderDao> bookmarkFolderDaoProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<BookmarkService> bookmarkServiceProvider;

  private AddBookmarkViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<BookmarkService> bookmarkServiceProvider) {
    this.contextProvider = contextProvider;
    this.bookmarkFolderDaoProvider = bookmarkFolderDaoProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
  }

  @Override
  public AddBookmarkViewModel get() {
    // Argument order matches the AddBookmarkViewModel constructor: context, folder DAO, bookmark
    // DAO, then service. Because the two DAO types differ, swapping their providers here would not
    // compile.
    return newInstance(contextProvider.get(), bookmarkFolderDaoProvider.get(), bookmarkDaoProvider.get(), bookmarkServiceProvider.get());
  }

  /**
   * Static entry point for the component; each call wraps the given providers in a new factory
   * object.
   */
  public static AddBookmarkViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<BookmarkService> bookmarkServiceProvider) {
    return new AddBookmarkViewModel_Factory(contextProvider, bookmarkFolderDaoProvider, bookmarkDaoProvider, bookmarkServiceProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, without providers, so callers that
   * already hold the values can skip the factory instance.
   */
  public static AddBookmarkViewModel newInstance(Context context,
      BookmarkFolderDao bookmarkFolderDao, BookmarkDao bookmarkDao,
      BookmarkService bookmarkService) {
    return new AddBookmarkViewModel(context, bookmarkFolderDao, bookmarkDao, bookmarkService);
  }
}

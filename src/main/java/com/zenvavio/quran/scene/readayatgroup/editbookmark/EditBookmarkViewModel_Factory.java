/*
 * Builds EditBookmarkViewModel instances for Dagger from four providers: a Context, a
 * BookmarkFolderDao, a BookmarkService and a BookmarkDao. create stores the providers and get
 * reads all four on every request. get then hands the values to the constructor through
 * newInstance, which can also be called directly with ready values.
 */
package com.zenvavio.quran.scene.readayatgroup.editbookmark;

import android.content.Context;

import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao;
import com.zenvavio.quran.module.bookmark.service.BookmarkService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBookmarkViewModel_Factory implements Factory<EditBookmarkViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BookmarkFolderDao> bookmarkFolderDaoProvider;

  private final Provider<BookmarkService> bookmarkServiceProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private EditBookmarkViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<BookmarkDao> bookmarkDaoProvider) {
    this.contextProvider = contextProvider;
    this.bookmarkFolderDaoProvider = bookmarkFolderDaoProvider;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  /**
   * Returns a new view model on every call and reads each provider again, so whether any
   * dependency is shared is decided by its provider. The arguments go in the order context, folder
   * DAO, service, bookmark DAO, which must match the constructor's parameters.
   */
  @Override
  public EditBookmarkViewModel get() {
    return newInstance(contextProvider.get(), bookmarkFolderDaoProvider.get(), bookmarkServiceProvider.get(), bookmarkDaoProvider.get());
  }

  /**
   * The constructor is private, so instances come only from here. The providers are stored but not
   * called, so no dependency is built until get runs.
   */
  public static EditBookmarkViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<BookmarkDao> bookmarkDaoProvider) {
    return new EditBookmarkViewModel_Factory(contextProvider, bookmarkFolderDaoProvider, bookmarkServiceProvider, bookmarkDaoProvider);
  }

  /**
   * Builds the view model directly from ready values, skipping the providers.
   */
  public static EditBookmarkViewModel newInstance(Context context,
      BookmarkFolderDao bookmarkFolderDao, BookmarkService bookmarkService,
      BookmarkDao bookmarkDao) {
    return new EditBookmarkViewModel(context, bookmarkFolderDao, bookmarkService, bookmarkDao);
  }
}

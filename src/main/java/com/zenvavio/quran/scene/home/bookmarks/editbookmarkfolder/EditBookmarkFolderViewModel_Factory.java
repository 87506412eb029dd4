/*
 * Builds EditBookmarkFolderViewModel instances for Dagger from two providers, one for the bookmark
 * folder DAO and one for the folder service. The create method wraps the providers once. Each get
 * call then pulls a value from both providers, DAO first and service second, and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder;

import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao;
import com.zenvavio.quran.module.bookmark.service.BookmarkFolderService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBookmarkFolderViewModel_Factory implements Factory<EditBookmarkFolderViewModel> {
  /**
   * The provider is kept rather than a resolved DAO, so every get call asks it again. Its binding
   * decides whether that yields a fresh or a shared DAO.
   */
  private final Provider<BookmarkFolderDao> bookmarkFolderDaoProvider;

  private final Provider<BookmarkFolderService> bookmarkFolderServiceProvider;

  private EditBookmarkFolderViewModel_Factory(
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<BookmarkFolderService> bookmarkFolderServiceProvider) {
    this.bookmarkFolderDaoProvider = bookmarkFolderDaoProvider;
    this.bookmarkFolderServiceProvider = bookmarkFolderServiceProvider;
  }

  @Override
  public EditBookmarkFolderViewModel get() {
    return newInstance(bookmarkFolderDaoProvider.get(), bookmarkFolderServiceProvider.get());
  }

  public static EditBookmarkFolderViewModel_Factory create(
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<BookmarkFolderService> bookmarkFolderServiceProvider) {
    return new EditBookmarkFolderViewModel_Factory(bookmarkFolderDaoProvider, bookmarkFolderServiceProvider);
  }

  public static EditBookmarkFolderViewModel newInstance(BookmarkFolderDao bookmarkFolderDao,
      BookmarkFolderService bookmarkFolderService) {
    return new EditBookmarkFolderViewModel(bookmarkFolderDao, bookmarkFolderService);
  }
}

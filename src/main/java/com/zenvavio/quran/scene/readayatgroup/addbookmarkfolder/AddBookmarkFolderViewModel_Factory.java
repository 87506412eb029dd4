/*
 * Builds AddBookmarkFolderViewModel instances for Dagger from a single folder service provider.
 * Each get() call asks the provider for a service and passes it to newInstance, and create() is
 * the only way to obtain a factory.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder;

import com.zenvavio.quran.module.bookmark.service.BookmarkFolderService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddBookmarkFolderViewModel_Factory implements Factory<AddBookmarkFolderViewModel> {
  /**
   * The provider is kept rather than a service, so the service is resolved on each get() call.
   */
  private final Provider<BookmarkFolderService> bookmarkFolderServiceProvider;

  private AddBookmarkFolderViewModel_Factory(
      Provider<BookmarkFolderService> bookmarkFolderServiceProvider) {
    this.bookmarkFolderServiceProvider = bookmarkFolderServiceProvider;
  }

  @Override
  public AddBookmarkFolderViewModel get() {
    return newInstance(bookmarkFolderServiceProvider.get());
  }

  public static AddBookmarkFolderViewModel_Factory create(
      Provider<BookmarkFolderService> bookmarkFolderServiceProvider) {
    return new AddBookmarkFolderViewModel_Factory(bookmarkFolderServiceProvider);
  }

  /**
   * Builds the view model straight from a ready service, bypassing the provider.
   */
  public static AddBookmarkFolderViewModel newInstance(
      BookmarkFolderService bookmarkFolderService) {
    return new AddBookmarkFolderViewModel(bookmarkFolderService);
  }
}

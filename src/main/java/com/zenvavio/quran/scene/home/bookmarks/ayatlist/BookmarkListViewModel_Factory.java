/*
 * Builds BookmarkListViewModel instances for Dagger from six providers. They cover bookmark and
 * folder storage, verse data, settings, and the bookmark and folder services. create stores the
 * providers. Each get call reads one value from every provider and passes them to newInstance,
 * which invokes the constructor with them in order.
 */
package com.zenvavio.quran.scene.home.bookmarks.ayatlist;

import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao;
import com.zenvavio.quran.module.bookmark.service.BookmarkFolderService;
import com.zenvavio.quran.module.bookmark.service.BookmarkService;
import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.setting.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookmarkListViewModel_Factory implements Factory<BookmarkListViewModel> {
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<BookmarkFolderDao> bookmarkFolderDaoProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BookmarkService> bookmarkServiceProvider;

  private final Provider<BookmarkFolderService> bookmarkFolderServiceProvider;

  private BookmarkListViewModel_Factory(Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<BookmarkFolderService> bookmarkFolderServiceProvider) {
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.bookmarkFolderDaoProvider = bookmarkFolderDaoProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    this.bookmarkFolderServiceProvider = bookmarkFolderServiceProvider;
  }

  /**
   * Providers are read in the constructor's parameter order: bookmark DAO, folder DAO, verse
   * repository, settings repository, bookmark service, folder service. A new constructor parameter
   * needs a matching provider field, a create parameter and a slot in this call, all in the same
   * position.
   */
  @Override
  public BookmarkListViewModel get() {
    return newInstance(bookmarkDaoProvider.get(), bookmarkFolderDaoProvider.get(), ayatRepositoryProvider.get(), settingsRepositoryProvider.get(), bookmarkServiceProvider.get(), bookmarkFolderServiceProvider.get());
  }

  /**
   * Takes the six providers in the same order as the private constructor and get, and keeps them
   * without calling any of them.
   */
  public static BookmarkListViewModel_Factory create(Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<BookmarkFolderService> bookmarkFolderServiceProvider) {
    return new BookmarkListViewModel_Factory(bookmarkDaoProvider, bookmarkFolderDaoProvider, ayatRepositoryProvider, settingsRepositoryProvider, bookmarkServiceProvider, bookmarkFolderServiceProvider);
  }

  /**
   * Builds the view model from ready values, for callers that already hold all six dependencies.
   */
  public static BookmarkListViewModel newInstance(BookmarkDao bookmarkDao,
      BookmarkFolderDao bookmarkFolderDao, AyatRepository ayatRepository,
      SettingsRepository settingsRepository, BookmarkService bookmarkService,
      BookmarkFolderService bookmarkFolderService) {
    return new BookmarkListViewModel(bookmarkDao, bookmarkFolderDao, ayatRepository, settingsRepository, bookmarkService, bookmarkFolderService);
  }
}

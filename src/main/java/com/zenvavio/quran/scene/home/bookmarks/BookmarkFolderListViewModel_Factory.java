/*
 * Builds BookmarkFolderListViewModel instances for Dagger from three providers: settings, bookmark
 * folder storage and verse data. create captures the providers once. Each get call reads a value
 * from every provider and passes them to newInstance, which calls the constructor.
 */
package com.zenvavio.quran.scene.home.bookmarks;

import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao;
import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.setting.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookmarkFolderListViewModel_Factory implements Factory<BookmarkFolderListViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BookmarkFolderDao> bookmarkFolderDaoProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private BookmarkFolderListViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<AyatRepository> ayatRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.bookmarkFolderDaoProvider = bookmarkFolderDaoProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
  }

  /**
   * Argument order must match the view model constructor: settings repository first, then folder
   * DAO, then verse repository. The providers are read in that same order.
   */
  @Override
  public BookmarkFolderListViewModel get() {
    return newInstance(settingsRepositoryProvider.get(), bookmarkFolderDaoProvider.get(), ayatRepositoryProvider.get());
  }

  public static BookmarkFolderListViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<AyatRepository> ayatRepositoryProvider) {
    return new BookmarkFolderListViewModel_Factory(settingsRepositoryProvider, bookmarkFolderDaoProvider, ayatRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready values, so code that already holds the three
   * dependencies can skip the providers.
   */
  public static BookmarkFolderListViewModel newInstance(SettingsRepository settingsRepository,
      BookmarkFolderDao bookmarkFolderDao, AyatRepository ayatRepository) {
    return new BookmarkFolderListViewModel(settingsRepository, bookmarkFolderDao, ayatRepository);
  }
}

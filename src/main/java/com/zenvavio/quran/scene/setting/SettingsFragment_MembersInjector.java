/*
 * Fills the injected fields of an already constructed SettingsFragment with nine dependencies
 * covering theming, user data, entity sync, bookmark storage and the app database. create stores
 * one provider per dependency, and injectMembers asks each provider for a value and hands it to
 * the matching static inject method, which assigns the fragment's field directly. Because the
 * assignments reach into the fragment from another class, its target fields must be visible within
 * this package. Nothing is resolved until injectMembers runs, so the fragment must exist before
 * injection.
 */
package com.zenvavio.quran.scene.setting;

import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao;
import com.zenvavio.quran.module.bookmark.repository.LastReadDao;
import com.zenvavio.quran.module.entitysync.repository.RevisionNumberRepository;
import com.zenvavio.quran.module.entitysync.service.PullEntityRevisionsService;
import com.zenvavio.quran.module.entitysync.service.PushEntityRevisionsService;
import com.zenvavio.quran.module.theme.ThemeManager;
import com.zenvavio.quran.module.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps providers rather than resolved values, so each injection receives whatever the bound
 * scopes supply at that moment.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PullEntityRevisionsService> pullEntityRevisionsServiceProvider;

  private final Provider<PushEntityRevisionsService> pushEntityRevisionsServiceProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<BookmarkFolderDao> bookmarkFolderDaoProvider;

  private final Provider<LastReadDao> lastReadDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RevisionNumberRepository> revisionNumberRepositoryProvider;

  /**
   * Private, so create is the only way to obtain an injector; the nine providers are stored as
   * given and not called here.
   */
  private SettingsFragment_MembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PullEntityRevisionsService> pullEntityRevisionsServiceProvider,
      Provider<PushEntityRevisionsService> pushEntityRevisionsServiceProvider,
      Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<LastReadDao> lastReadDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<RevisionNumberRepository> revisionNumberRepositoryProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pullEntityRevisionsServiceProvider = pullEntityRevisionsServiceProvider;
    this.pushEntityRevisionsServiceProvider = pushEntityRevisionsServiceProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.bookmarkFolderDaoProvider = bookmarkFolderDaoProvider;
    this.lastReadDaoProvider = lastReadDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.revisionNumberRepositoryProvider = revisionNumberRepositoryProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface; no provider is called until
   * injectMembers.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<ThemeManager> themeManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PullEntityRevisionsService> pullEntityRevisionsServiceProvider,
      Provider<PushEntityRevisionsService> pushEntityRevisionsServiceProvider,
      Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<BookmarkFolderDao> bookmarkFolderDaoProvider,
      Provider<LastReadDao> lastReadDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<RevisionNumberRepository> revisionNumberRepositoryProvider) {
    return new SettingsFragment_MembersInjector(themeManagerProvider, userRepositoryProvider, pullEntityRevisionsServiceProvider, pushEntityRevisionsServiceProvider, bookmarkDaoProvider, bookmarkFolderDaoProvider, lastReadDaoProvider, appDatabaseProvider, revisionNumberRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Providers are called in field order at injection time; if one throws, the fields before it
    // stay assigned and the rest keep their previous values.
    injectThemeManager(instance, themeManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPullEntityRevisionsService(instance, pullEntityRevisionsServiceProvider.get());
    injectPushEntityRevisionsService(instance, pushEntityRevisionsServiceProvider.get());
    injectBookmarkDao(instance, bookmarkDaoProvider.get());
    injectBookmarkFolderDao(instance, bookmarkFolderDaoProvider.get());
    injectLastReadDao(instance, lastReadDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectRevisionNumberRepository(instance, revisionNumberRepositoryProvider.get());
  }

  /**
   * Each setter is public and static so a single field can be assigned without an injector
   * instance; no null check is made, so a null argument leaves the field null.
   */
  public static void injectThemeManager(SettingsFragment instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectUserRepository(SettingsFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPullEntityRevisionsService(SettingsFragment instance,
      PullEntityRevisionsService pullEntityRevisionsService) {
    instance.pullEntityRevisionsService = pullEntityRevisionsService;
  }

  public static void injectPushEntityRevisionsService(SettingsFragment instance,
      PushEntityRevisionsService pushEntityRevisionsService) {
    instance.pushEntityRevisionsService = pushEntityRevisionsService;
  }

  public static void injectBookmarkDao(SettingsFragment instance, BookmarkDao bookmarkDao) {
    instance.bookmarkDao = bookmarkDao;
  }

  public static void injectBookmarkFolderDao(SettingsFragment instance,
      BookmarkFolderDao bookmarkFolderDao) {
    instance.bookmarkFolderDao = bookmarkFolderDao;
  }

  public static void injectLastReadDao(SettingsFragment instance, LastReadDao lastReadDao) {
    instance.lastReadDao = lastReadDao;
  }

  /**
   * The database object is injected separately from the DAOs, so the fragment holds both the
   * database and its DAOs.
   */
  public static void injectAppDatabase(SettingsFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectRevisionNumberRepository(SettingsFragment instance,
      RevisionNumberRepository revisionNumberRepository) {
    instance.revisionNumberRepository = revisionNumberRepository;
  }
}

/*
 * Assembles ReadSingleJuzViewModel for Dagger from twelve dependencies. create stores their
 * providers, and each get call reads every provider once, in constructor order, and hands the
 * values to newInstance, which calls the constructor. One of those dependencies is an
 * AyatFetcherFactory, which AyatFetcherFactory_Factory builds from its own four providers.
 * Building a view model therefore also runs that factory whenever the provider supplies a new one.
 * Each get call returns a separate view model.
 */
package com.zenvavio.quran.scene.readjuz;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;
import com.zenvavio.quran.module.bookmark.service.LastReadService;
import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.quran.repository.JuzRepository;
import com.zenvavio.quran.module.quran.repository.WordByWordRepository;
import com.zenvavio.quran.module.quran.service.QuranUtils;
import com.zenvavio.quran.module.setting.repository.GeneralDataRepository;
import com.zenvavio.quran.module.setting.repository.SettingsRepository;
import com.zenvavio.quran.module.user.repository.UserRepository;
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatFetcherFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadSingleJuzViewModel_Factory implements Factory<ReadSingleJuzViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the AyatFetcherFactory that the view model receives. That object already carries its
   * own Context, AyatRepository, WordByWordRepository and BookmarkDao, separate from the ones
   * passed here directly.
   */
  private final Provider<AyatFetcherFactory> ayatFetcherFactoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<WordByWordRepository> wordByWordRepositoryProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  /**
   * Read inside get along with the other providers, so the view model receives whatever
   * SavedStateHandle this provider returns at construction time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<LastReadService> lastReadServiceProvider;

  private final Provider<JuzRepository> juzRepositoryProvider;

  private final Provider<QuranUtils> quranUtilsProvider;

  /**
   * GeneralDataRepository and UserRepository are the last two constructor arguments.
   * UserRepository is also the one field ReadJuzActivity_MembersInjector fills.
   */
  private final Provider<GeneralDataRepository> generalDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so instances come only through create. Providers are stored without checks, so a null
   * provider fails only when get reads it.
   */
  private ReadSingleJuzViewModel_Factory(Provider<Context> contextProvider,
      Provider<AyatFetcherFactory> ayatFetcherFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<WordByWordRepository> wordByWordRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<LastReadService> lastReadServiceProvider,
      Provider<JuzRepository> juzRepositoryProvider, Provider<QuranUtils> quranUtilsProvider,
      Provider<GeneralDataRepository> generalDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ayatFetcherFactoryProvider = ayatFetcherFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.wordByWordRepositoryProvider = wordByWordRepositoryProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.lastReadServiceProvider = lastReadServiceProvider;
    this.juzRepositoryProvider = juzRepositoryProvider;
    this.quranUtilsProvider = quranUtilsProvider;
    this.generalDataRepositoryProvider = generalDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ReadSingleJuzViewModel get() {
    // Reads all twelve providers left to right in the constructor's parameter order. If one
    // throws, the later ones are skipped and no view model is built.
    return newInstance(contextProvider.get(), ayatFetcherFactoryProvider.get(), settingsRepositoryProvider.get(), wordByWordRepositoryProvider.get(), ayatRepositoryProvider.get(), savedStateHandleProvider.get(), bookmarkDaoProvider.get(), lastReadServiceProvider.get(), juzRepositoryProvider.get(), quranUtilsProvider.get(), generalDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Wraps the providers without reading any of them, so no dependency is created until get is
   * called.
   */
  public static ReadSingleJuzViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AyatFetcherFactory> ayatFetcherFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<WordByWordRepository> wordByWordRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<LastReadService> lastReadServiceProvider,
      Provider<JuzRepository> juzRepositoryProvider, Provider<QuranUtils> quranUtilsProvider,
      Provider<GeneralDataRepository> generalDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ReadSingleJuzViewModel_Factory(contextProvider, ayatFetcherFactoryProvider, settingsRepositoryProvider, wordByWordRepositoryProvider, ayatRepositoryProvider, savedStateHandleProvider, bookmarkDaoProvider, lastReadServiceProvider, juzRepositoryProvider, quranUtilsProvider, generalDataRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Passes its arguments by position to the ReadSingleJuzViewModel constructor, so their order
   * must stay identical to that constructor. Adding a dependency means changing the fields, the
   * private constructor, create, get and this signature together.
   */
  public static ReadSingleJuzViewModel newInstance(Context context,
      AyatFetcherFactory ayatFetcherFactory, SettingsRepository settingsRepository,
      WordByWordRepository wordByWordRepository, AyatRepository ayatRepository,
      SavedStateHandle savedStateHandle, BookmarkDao bookmarkDao,
      LastReadService lastReadService, JuzRepository juzRepository, QuranUtils quranUtils,
      GeneralDataRepository generalDataRepository, UserRepository userRepository) {
    return new ReadSingleJuzViewModel(context, ayatFetcherFactory, settingsRepository, wordByWordRepository, ayatRepository, savedStateHandle, bookmarkDao, lastReadService, juzRepository, quranUtils, generalDataRepository, userRepository);
  }
}

/*
 * Creates ReadSingleSuratViewModel instances for Dagger from twelve dependency providers. create
 * stores the providers in a factory. Each get call then asks every provider for one value, in the
 * constructor's parameter order, and hands the values to newInstance, which calls the view model
 * constructor. The factory keeps no state apart from the providers, so whether two view models
 * share a dependency is decided by that dependency's provider. newInstance can also be called by
 * itself with ready-made dependencies, and then no provider is involved.
 */
package com.zenvavio.quran.scene.readsurat;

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

public final class ReadSingleSuratViewModel_Factory implements Factory<ReadSingleSuratViewModel> {
  /**
   * The view model needs one provider per constructor parameter. Each is kept unresolved, so
   * nothing is created until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AyatFetcherFactory> ayatFetcherFactoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<WordByWordRepository> wordByWordRepositoryProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  /**
   * The handle comes from this provider on every get, so each view model receives whatever the
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<LastReadService> lastReadServiceProvider;

  private final Provider<JuzRepository> juzRepositoryProvider;

  private final Provider<QuranUtils> quranUtilsProvider;

  private final Provider<GeneralDataRepository> generalDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so factories come only from create. It only stores the providers and calls none of
   * them, so building a factory creates no dependencies.
   */
  private ReadSingleSuratViewModel_Factory(Provider<Context> contextProvider,
      Provider<AyatFetcherFactory> ayatFetcherFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<WordByWordRepository> wordByWordRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<LastReadService> lastReadServiceProvider,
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
  public ReadSingleSuratViewModel get() {
    // Calls each of the twelve providers once, left to right, on every get. Two get calls
    // therefore return two separate view models, and they share a dependency only if that provider
    // returns the same object both times.
    return newInstance(contextProvider.get(), ayatFetcherFactoryProvider.get(), settingsRepositoryProvider.get(), wordByWordRepositoryProvider.get(), ayatRepositoryProvider.get(), savedStateHandleProvider.get(), bookmarkDaoProvider.get(), lastReadServiceProvider.get(), juzRepositoryProvider.get(), quranUtilsProvider.get(), generalDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the given providers as passed. No instance is
   * cached here, unlike the key-module factories.
   */
  public static ReadSingleSuratViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AyatFetcherFactory> ayatFetcherFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<WordByWordRepository> wordByWordRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<LastReadService> lastReadServiceProvider,
      Provider<JuzRepository> juzRepositoryProvider, Provider<QuranUtils> quranUtilsProvider,
      Provider<GeneralDataRepository> generalDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ReadSingleSuratViewModel_Factory(contextProvider, ayatFetcherFactoryProvider, settingsRepositoryProvider, wordByWordRepositoryProvider, ayatRepositoryProvider, savedStateHandleProvider, bookmarkDaoProvider, lastReadServiceProvider, juzRepositoryProvider, quranUtilsProvider, generalDataRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Passes the arguments straight to the ReadSingleSuratViewModel constructor in the same order.
   * Every parameter has a different type, so arguments placed in the wrong order would not
   * compile.
   */
  public static ReadSingleSuratViewModel newInstance(Context context,
      AyatFetcherFactory ayatFetcherFactory, SettingsRepository settingsRepository,
      WordByWordRepository wordByWordRepository, AyatRepository ayatRepository,
      SavedStateHandle savedStateHandle, BookmarkDao bookmarkDao, LastReadService lastReadService,
      JuzRepository juzRepository, QuranUtils quranUtils,
      GeneralDataRepository generalDataRepository, UserRepository userRepository) {
    return new ReadSingleSuratViewModel(context, ayatFetcherFactory, settingsRepository, wordByWordRepository, ayatRepository, savedStateHandle, bookmarkDao, lastReadService, juzRepository, quranUtils, generalDataRepository, userRepository);
  }
}

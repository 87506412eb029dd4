/*
 * Creates ReadSuratViewModel instances for Dagger from thirteen dependency providers. These cover
 * surah, ayat and juz data, settings, the three murattal rule repositories with their shared rules
 * repository, the reciter manager, last-read tracking and bookmarks. create only stores the
 * providers. Each get resolves all of them in constructor order and passes the results to
 * newInstance, which calls the view model constructor. Apart from the providers the factory holds
 * no state, so how the view models share any dependency depends only on how that provider behaves.
 */
package com.zenvavio.quran.scene.readsurat;

import android.content.Context;

import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;
import com.zenvavio.quran.module.bookmark.service.LastReadService;
import com.zenvavio.quran.module.murattal.repository.MurattalRulesRepository;
import com.zenvavio.quran.module.murattal.repository.PlayAllRuleRepository;
import com.zenvavio.quran.module.murattal.repository.PlayCurrentSuratRuleRepository;
import com.zenvavio.quran.module.murattal.repository.PlaySpecificAyatRuleRepository;
import com.zenvavio.quran.module.murattal.service.ReciterManager;
import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.quran.repository.JuzRepository;
import com.zenvavio.quran.module.quran.repository.SuratRepository;
import com.zenvavio.quran.module.setting.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadSuratViewModel_Factory implements Factory<ReadSuratViewModel> {
  /**
   * Each field matches one constructor parameter of the view model. None is resolved before get
   * runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SuratRepository> suratRepositoryProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<JuzRepository> juzRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * The general rules repository and the three specific rule repositories below are supplied
   * separately. The view model therefore receives all four as independent arguments.
   */
  private final Provider<MurattalRulesRepository> murattalRulesRepositoryProvider;

  private final Provider<PlayAllRuleRepository> playAllRuleRepositoryProvider;

  private final Provider<PlayCurrentSuratRuleRepository> playCurrentSuratRuleRepositoryProvider;

  private final Provider<PlaySpecificAyatRuleRepository> playSpecificAyatRuleRepositoryProvider;

  /**
   * AyatGroupListFetcher belongs to this package, which is why it has no import.
   */
  private final Provider<AyatGroupListFetcher> ayatGroupListFetcherProvider;

  private final Provider<ReciterManager> reciterManagerProvider;

  private final Provider<LastReadService> lastReadServiceProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  /**
   * Private, so factories come only from create. Storing the providers does not call them, so
   * building the factory has no side effects on the dependency graph.
   */
  private ReadSuratViewModel_Factory(Provider<Context> contextProvider,
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<JuzRepository> juzRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MurattalRulesRepository> murattalRulesRepositoryProvider,
      Provider<PlayAllRuleRepository> playAllRuleRepositoryProvider,
      Provider<PlayCurrentSuratRuleRepository> playCurrentSuratRuleRepositoryProvider,
      Provider<PlaySpecificAyatRuleRepository> playSpecificAyatRuleRepositoryProvider,
      Provider<AyatGroupListFetcher> ayatGroupListFetcherProvider,
      Provider<ReciterManager> reciterManagerProvider,
      Provider<LastReadService> lastReadServiceProvider,
      Provider<BookmarkDao> bookmarkDaoProvider) {
    this.contextProvider = contextProvider;
    this.suratRepositoryProvider = suratRepositoryProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.juzRepositoryProvider = juzRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.murattalRulesRepositoryProvider = murattalRulesRepositoryProvider;
    this.playAllRuleRepositoryProvider = playAllRuleRepositoryProvider;
    this.playCurrentSuratRuleRepositoryProvider = playCurrentSuratRuleRepositoryProvider;
    this.playSpecificAyatRuleRepositoryProvider = playSpecificAyatRuleRepositoryProvider;
    this.ayatGroupListFetcherProvider = ayatGroupListFetcherProvider;
    this.reciterManagerProvider = reciterManagerProvider;
    this.lastReadServiceProvider = lastReadServiceProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public ReadSuratViewModel get() {
    // Resolves all thirteen providers, once each and left to right, on every call. Each view model
    // gets a fresh value from every provider, and whether that value is a new object or a shared
    // one depends on the provider.
    return newInstance(contextProvider.get(), suratRepositoryProvider.get(), ayatRepositoryProvider.get(), juzRepositoryProvider.get(), settingsRepositoryProvider.get(), murattalRulesRepositoryProvider.get(), playAllRuleRepositoryProvider.get(), playCurrentSuratRuleRepositoryProvider.get(), playSpecificAyatRuleRepositoryProvider.get(), ayatGroupListFetcherProvider.get(), reciterManagerProvider.get(), lastReadServiceProvider.get(), bookmarkDaoProvider.get());
  }

  /**
   * Builds a new factory on each call from the given providers. Nothing is cached here.
   */
  public static ReadSuratViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<JuzRepository> juzRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MurattalRulesRepository> murattalRulesRepositoryProvider,
      Provider<PlayAllRuleRepository> playAllRuleRepositoryProvider,
      Provider<PlayCurrentSuratRuleRepository> playCurrentSuratRuleRepositoryProvider,
      Provider<PlaySpecificAyatRuleRepository> playSpecificAyatRuleRepositoryProvider,
      Provider<AyatGroupListFetcher> ayatGroupListFetcherProvider,
      Provider<ReciterManager> reciterManagerProvider,
      Provider<LastReadService> lastReadServiceProvider,
      Provider<BookmarkDao> bookmarkDaoProvider) {
    return new ReadSuratViewModel_Factory(contextProvider, suratRepositoryProvider, ayatRepositoryProvider, juzRepositoryProvider, settingsRepositoryProvider, murattalRulesRepositoryProvider, playAllRuleRepositoryProvider, playCurrentSuratRuleRepositoryProvider, playSpecificAyatRuleRepositoryProvider, ayatGroupListFetcherProvider, reciterManagerProvider, lastReadServiceProvider, bookmarkDaoProvider);
  }

  /**
   * Calls the ReadSuratViewModel constructor with the arguments in the same order and resolves no
   * providers. Because each parameter type is distinct, passing the arguments in the wrong order
   * would not compile.
   */
  public static ReadSuratViewModel newInstance(Context context, SuratRepository suratRepository,
      AyatRepository ayatRepository, JuzRepository juzRepository,
      SettingsRepository settingsRepository, MurattalRulesRepository murattalRulesRepository,
      PlayAllRuleRepository playAllRuleRepository,
      PlayCurrentSuratRuleRepository playCurrentSuratRuleRepository,
      PlaySpecificAyatRuleRepository playSpecificAyatRuleRepository,
      AyatGroupListFetcher ayatGroupListFetcher, ReciterManager reciterManager,
      LastReadService lastReadService, BookmarkDao bookmarkDao) {
    return new ReadSuratViewModel(context, suratRepository, ayatRepository, juzRepository, settingsRepository, murattalRulesRepository, playAllRuleRepository, playCurrentSuratRuleRepository, playSpecificAyatRuleRepository, ayatGroupListFetcher, reciterManager, lastReadService, bookmarkDao);
  }
}

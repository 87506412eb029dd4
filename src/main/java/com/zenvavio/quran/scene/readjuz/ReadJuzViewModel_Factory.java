/*
 * Assembles ReadJuzViewModel for Dagger from thirteen dependencies, held as providers from create
 * until get is called. No provider is read before get runs. Each get call then reads every
 * provider once, in the order of the ReadJuzViewModel constructor's parameters, and passes the
 * values to newInstance, which calls that constructor. Every get call yields a separate
 * ReadJuzViewModel. newInstance also lets callers that already hold concrete instances skip the
 * providers.
 */
package com.zenvavio.quran.scene.readjuz;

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
import com.zenvavio.quran.scene.readsurat.AyatGroupListFetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadJuzViewModel_Factory implements Factory<ReadJuzViewModel> {
  /**
   * Supplies the Context passed first to the view model. Nothing here limits which Context that
   * is, so lifetime concerns rest with whatever binding feeds this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SuratRepository> suratRepositoryProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * This provider and the three rule repository providers after it fill the view model's
   * constructor slots five through eight, in that order.
   */
  private final Provider<MurattalRulesRepository> murattalRulesRepositoryProvider;

  private final Provider<PlayAllRuleRepository> playAllRuleRepositoryProvider;

  private final Provider<PlayCurrentSuratRuleRepository> playCurrentSuratRuleRepositoryProvider;

  private final Provider<PlaySpecificAyatRuleRepository> playSpecificAyatRuleRepositoryProvider;

  /**
   * Typed with AyatGroupListFetcher from the readsurat package, so this view model receives that
   * package's fetcher type rather than a juz-specific one.
   */
  private final Provider<AyatGroupListFetcher> ayatGroupListFetcherProvider;

  /**
   * The same JuzRepository type that JuzListFetcher_Factory passes to JuzListFetcher. Whether both
   * get one instance depends on the provider's scope.
   */
  private final Provider<JuzRepository> juzRepositoryProvider;

  private final Provider<ReciterManager> reciterManagerProvider;

  private final Provider<LastReadService> lastReadServiceProvider;

  /**
   * Last constructor argument. BookmarkDao also goes to AyatFetcherFactory and
   * ReadSingleJuzViewModel through their own factories.
   */
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  /**
   * Private, so instances come only through create. All thirteen providers are stored as given
   * with no null checks, so a missing provider surfaces only when get dereferences it.
   */
  private ReadJuzViewModel_Factory(Provider<Context> contextProvider,
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MurattalRulesRepository> murattalRulesRepositoryProvider,
      Provider<PlayAllRuleRepository> playAllRuleRepositoryProvider,
      Provider<PlayCurrentSuratRuleRepository> playCurrentSuratRuleRepositoryProvider,
      Provider<PlaySpecificAyatRuleRepository> playSpecificAyatRuleRepositoryProvider,
      Provider<AyatGroupListFetcher> ayatGroupListFetcherProvider,
      Provider<JuzRepository> juzRepositoryProvider, Provider<ReciterManager> reciterManagerProvider,
      Provider<LastReadService> lastReadServiceProvider, Provider<BookmarkDao> bookmarkDaoProvider) {
    this.contextProvider = contextProvider;
    this.suratRepositoryProvider = suratRepositoryProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.murattalRulesRepositoryProvider = murattalRulesRepositoryProvider;
    this.playAllRuleRepositoryProvider = playAllRuleRepositoryProvider;
    this.playCurrentSuratRuleRepositoryProvider = playCurrentSuratRuleRepositoryProvider;
    this.playSpecificAyatRuleRepositoryProvider = playSpecificAyatRuleRepositoryProvider;
    this.ayatGroupListFetcherProvider = ayatGroupListFetcherProvider;
    this.juzRepositoryProvider = juzRepositoryProvider;
    this.reciterManagerProvider = reciterManagerProvider;
    this.lastReadServiceProvider = lastReadServiceProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public ReadJuzViewModel get() {
    // Reads the providers left to right in constructor order, so any side effect of creating a
    // dependency happens in that order. If one throws, the later providers are not read and no
    // view model is made.
    return newInstance(contextProvider.get(), suratRepositoryProvider.get(), ayatRepositoryProvider.get(), settingsRepositoryProvider.get(), murattalRulesRepositoryProvider.get(), playAllRuleRepositoryProvider.get(), playCurrentSuratRuleRepositoryProvider.get(), playSpecificAyatRuleRepositoryProvider.get(), ayatGroupListFetcherProvider.get(), juzRepositoryProvider.get(), reciterManagerProvider.get(), lastReadServiceProvider.get(), bookmarkDaoProvider.get());
  }

  /**
   * Only wraps the providers. It reads none of them, so calling it triggers no dependency
   * creation.
   */
  public static ReadJuzViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MurattalRulesRepository> murattalRulesRepositoryProvider,
      Provider<PlayAllRuleRepository> playAllRuleRepositoryProvider,
      Provider<PlayCurrentSuratRuleRepository> playCurrentSuratRuleRepositoryProvider,
      Provider<PlaySpecificAyatRuleRepository> playSpecificAyatRuleRepositoryProvider,
      Provider<AyatGroupListFetcher> ayatGroupListFetcherProvider,
      Provider<JuzRepository> juzRepositoryProvider, Provider<ReciterManager> reciterManagerProvider,
      Provider<LastReadService> lastReadServiceProvider, Provider<BookmarkDao> bookmarkDaoProvider) {
    return new ReadJuzViewModel_Factory(contextProvider, suratRepositoryProvider, ayatRepositoryProvider, settingsRepositoryProvider, murattalRulesRepositoryProvider, playAllRuleRepositoryProvider, playCurrentSuratRuleRepositoryProvider, playSpecificAyatRuleRepositoryProvider, ayatGroupListFetcherProvider, juzRepositoryProvider, reciterManagerProvider, lastReadServiceProvider, bookmarkDaoProvider);
  }

  /**
   * Passes its arguments by position to the ReadJuzViewModel constructor, so parameter order must
   * stay identical to that constructor. Adding a dependency means changing, together, the field
   * list, the private constructor, create, the reads in get and this signature.
   */
  public static ReadJuzViewModel newInstance(Context context, SuratRepository suratRepository,
      AyatRepository ayatRepository, SettingsRepository settingsRepository,
      MurattalRulesRepository murattalRulesRepository,
      PlayAllRuleRepository playAllRuleRepository,
      PlayCurrentSuratRuleRepository playCurrentSuratRuleRepository,
      PlaySpecificAyatRuleRepository playSpecificAyatRuleRepository,
      AyatGroupListFetcher ayatGroupListFetcher, JuzRepository juzRepository,
      ReciterManager reciterManager, LastReadService lastReadService, BookmarkDao bookmarkDao) {
    return new ReadJuzViewModel(context, suratRepository, ayatRepository, settingsRepository, murattalRulesRepository, playAllRuleRepository, playCurrentSuratRuleRepository, playSpecificAyatRuleRepository, ayatGroupListFetcher, juzRepository, reciterManager, lastReadService, bookmarkDao);
  }
}

/*
 * Creates SuratListFetcher instances for Dagger from a surah repository provider and a settings
 * repository provider. create stores both providers, and each get resolves them, surah repository
 * first, then passes the results to newInstance, which calls the constructor. The factory holds no
 * state besides the two providers.
 */
package com.zenvavio.quran.scene.readsurat;

import com.zenvavio.quran.module.quran.repository.SuratRepository;
import com.zenvavio.quran.module.setting.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuratListFetcher_Factory implements Factory<SuratListFetcher> {
  private final Provider<SuratRepository> suratRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private SuratListFetcher_Factory(Provider<SuratRepository> suratRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.suratRepositoryProvider = suratRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SuratListFetcher get() {
    // Asks both providers for a value on every get, so each call returns a new fetcher.
    return newInstance(suratRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static SuratListFetcher_Factory create(
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SuratListFetcher_Factory(suratRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Builds the fetcher directly from ready-made repositories, with no provider involved.
   */
  public static SuratListFetcher newInstance(SuratRepository suratRepository,
      SettingsRepository settingsRepository) {
    return new SuratListFetcher(suratRepository, settingsRepository);
  }
}

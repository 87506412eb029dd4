/*
 * Builds SearchViewModel instances for Dagger. create stores two providers without calling them,
 * get resolves an AyatRepository and a SettingsRepository from them, and newInstance passes both
 * to the view model constructor.
 */
package com.zenvavio.quran.scene.search;

import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.setting.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private SearchViewModel_Factory(Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Both providers are called on every get and a new view model is built each time, so each call
    // yields a fresh SearchViewModel even if the repositories are shared.
    return newInstance(ayatRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SearchViewModel_Factory(ayatRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Static, so it can be called without a factory when both repositories are already resolved;
   * nulls pass straight to the constructor.
   */
  public static SearchViewModel newInstance(AyatRepository ayatRepository,
      SettingsRepository settingsRepository) {
    return new SearchViewModel(ayatRepository, settingsRepository);
  }
}

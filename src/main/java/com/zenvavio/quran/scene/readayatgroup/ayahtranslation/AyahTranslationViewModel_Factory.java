/*
 * Builds AyahTranslationViewModel instances for Dagger from two providers, one for the ayat
 * repository and one for the settings repository. Each get() call asks both providers for values
 * and passes them to newInstance, in constructor order. The private constructor means that
 * factories come only from create().
 */
package com.zenvavio.quran.scene.readayatgroup.ayahtranslation;

import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.setting.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AyahTranslationViewModel_Factory implements Factory<AyahTranslationViewModel> {
  /**
   * Providers are stored instead of repositories, so both repositories are resolved fresh for each
   * get() call rather than once when the factory is built.
   */
  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private AyahTranslationViewModel_Factory(Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AyahTranslationViewModel get() {
    // The ayat repository comes first and the settings repository second, matching the view model
    // constructor.
    return newInstance(ayatRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static AyahTranslationViewModel_Factory create(
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AyahTranslationViewModel_Factory(ayatRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready repositories, without going through providers.
   */
  public static AyahTranslationViewModel newInstance(AyatRepository ayatRepository,
      SettingsRepository settingsRepository) {
    return new AyahTranslationViewModel(ayatRepository, settingsRepository);
  }
}

/*
 * Builds DisplayModeViewModel instances for Dagger from one SettingsRepository provider. Each
 * request reads the provider and hands the value to the constructor through newInstance.
 */
package com.zenvavio.quran.scene.readayatgroup.displaymode;

import com.zenvavio.quran.module.setting.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisplayModeViewModel_Factory implements Factory<DisplayModeViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private DisplayModeViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Returns a new view model on each call and reads the provider each time, so whether the
   * repository is shared depends on the provider.
   */
  @Override
  public DisplayModeViewModel get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static DisplayModeViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DisplayModeViewModel_Factory(settingsRepositoryProvider);
  }

  public static DisplayModeViewModel newInstance(SettingsRepository settingsRepository) {
    return new DisplayModeViewModel(settingsRepository);
  }
}

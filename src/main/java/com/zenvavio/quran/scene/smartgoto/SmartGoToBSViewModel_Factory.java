/*
 * Builds SmartGoToBSViewModel instances for Dagger from three providers: a SmartGoToService, an
 * AyatRepository and a JuzRepository. create wraps the providers in a factory. get pulls one value
 * from each provider and hands them to newInstance, which calls the constructor directly in that
 * same service, ayat, juz order.
 */
package com.zenvavio.quran.scene.smartgoto;

import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.quran.repository.JuzRepository;
import com.zenvavio.quran.module.smartgoto.SmartGoToService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmartGoToBSViewModel_Factory implements Factory<SmartGoToBSViewModel> {
  private final Provider<SmartGoToService> smartGoToServiceProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<JuzRepository> juzRepositoryProvider;

  private SmartGoToBSViewModel_Factory(Provider<SmartGoToService> smartGoToServiceProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<JuzRepository> juzRepositoryProvider) {
    this.smartGoToServiceProvider = smartGoToServiceProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.juzRepositoryProvider = juzRepositoryProvider;
  }

  @Override
  public SmartGoToBSViewModel get() {
    // Every call asks each provider again and returns a new view model. Whether the dependencies
    // are shared between view models therefore depends on the providers' own scoping.
    return newInstance(smartGoToServiceProvider.get(), ayatRepositoryProvider.get(), juzRepositoryProvider.get());
  }

  public static SmartGoToBSViewModel_Factory create(
      Provider<SmartGoToService> smartGoToServiceProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<JuzRepository> juzRepositoryProvider) {
    return new SmartGoToBSViewModel_Factory(smartGoToServiceProvider, ayatRepositoryProvider, juzRepositoryProvider);
  }

  public static SmartGoToBSViewModel newInstance(SmartGoToService smartGoToService,
      AyatRepository ayatRepository, JuzRepository juzRepository) {
    return new SmartGoToBSViewModel(smartGoToService, ayatRepository, juzRepository);
  }
}

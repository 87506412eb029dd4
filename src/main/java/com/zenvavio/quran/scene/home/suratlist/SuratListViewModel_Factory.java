/*
 * Builds SuratListViewModel instances for Dagger from ten dependency providers: repositories,
 * services, a data migrator and a Context. The create method stores the providers once in final
 * fields. Each get call then resolves every provider in constructor order and hands the results to
 * newInstance, which calls the constructor directly. Callers that already hold all ten objects can
 * skip the providers and call newInstance themselves.
 */
package com.zenvavio.quran.scene.home.suratlist;

import android.content.Context;

import com.zenvavio.quran.module.bookmark.service.LastReadService;
import com.zenvavio.quran.module.datamigration.SembastMigrator;
import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.quran.repository.JuzRepository;
import com.zenvavio.quran.module.quran.repository.SuratRepository;
import com.zenvavio.quran.module.setting.repository.GeneralDataRepository;
import com.zenvavio.quran.module.setting.repository.SettingsRepository;
import com.zenvavio.quran.module.smartgoto.SmartGoToService;
import com.zenvavio.quran.module.stats.service.UsageCounterService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuratListViewModel_Factory implements Factory<SuratListViewModel> {
  /**
   * One provider per constructor dependency. The fields are final and set only in the constructor,
   * so a given factory always wires its view models from the same ten sources.
   */
  private final Provider<SuratRepository> suratRepositoryProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<JuzRepository> juzRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LastReadService> lastReadServiceProvider;

  private final Provider<SembastMigrator> sembastMigratorProvider;

  private final Provider<GeneralDataRepository> generalDataRepositoryProvider;

  private final Provider<UsageCounterService> usageCounterServiceProvider;

  private final Provider<SmartGoToService> smartGoToServiceProvider;

  /**
   * The factory does not choose which Context is supplied; that comes from the component's Context
   * binding.
   */
  private final Provider<Context> contextProvider;

  /**
   * Private so instances come only through create; the argument order here matches both create and
   * the field list.
   */
  private SuratListViewModel_Factory(Provider<SuratRepository> suratRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider, Provider<JuzRepository> juzRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LastReadService> lastReadServiceProvider,
      Provider<SembastMigrator> sembastMigratorProvider,
      Provider<GeneralDataRepository> generalDataRepositoryProvider,
      Provider<UsageCounterService> usageCounterServiceProvider,
      Provider<SmartGoToService> smartGoToServiceProvider, Provider<Context> contextProvider) {
    this.suratRepositoryProvider = suratRepositoryProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.juzRepositoryProvider = juzRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.lastReadServiceProvider = lastReadServiceProvider;
    this.sembastMigratorProvider = sembastMigratorProvider;
    this.generalDataRepositoryProvider = generalDataRepositoryProvider;
    this.usageCounterServiceProvider = usageCounterServiceProvider;
    this.smartGoToServiceProvider = smartGoToServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SuratListViewModel get() {
    // Each provider is asked once per get, in the constructor's parameter order, so all ten
    // dependencies are resolved for every new view model. If any provider throws, no view model is
    // built.
    return newInstance(suratRepositoryProvider.get(), ayatRepositoryProvider.get(), juzRepositoryProvider.get(), settingsRepositoryProvider.get(), lastReadServiceProvider.get(), sembastMigratorProvider.get(), generalDataRepositoryProvider.get(), usageCounterServiceProvider.get(), smartGoToServiceProvider.get(), contextProvider.get());
  }

  public static SuratListViewModel_Factory create(Provider<SuratRepository> suratRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider, Provider<JuzRepository> juzRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LastReadService> lastReadServiceProvider,
      Provider<SembastMigrator> sembastMigratorProvider,
      Provider<GeneralDataRepository> generalDataRepositoryProvider,
      Provider<UsageCounterService> usageCounterServiceProvider,
      Provider<SmartGoToService> smartGoToServiceProvider, Provider<Context> contextProvider) {
    return new SuratListViewModel_Factory(suratRepositoryProvider, ayatRepositoryProvider, juzRepositoryProvider, settingsRepositoryProvider, lastReadServiceProvider, sembastMigratorProvider, generalDataRepositoryProvider, usageCounterServiceProvider, smartGoToServiceProvider, contextProvider);
  }

  /**
   * Parameter order mirrors SuratListViewModel's constructor. All ten parameter types differ, so a
   * swapped argument fails to compile rather than passing the wrong object.
   */
  public static SuratListViewModel newInstance(SuratRepository suratRepository,
      AyatRepository ayatRepository, JuzRepository juzRepository,
      SettingsRepository settingsRepository, LastReadService lastReadService,
      SembastMigrator sembastMigrator, GeneralDataRepository generalDataRepository,
      UsageCounterService usageCounterService, SmartGoToService smartGoToService, Context context) {
    return new SuratListViewModel(suratRepository, ayatRepository, juzRepository, settingsRepository, lastReadService, sembastMigrator, generalDataRepository, usageCounterService, smartGoToService, context);
  }
}

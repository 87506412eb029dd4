/*
 * Sets five dependency fields of a QuranApplication from Dagger providers. create wraps the
 * providers in an injector. injectMembers then asks each provider for a value and writes it
 * through that field's static helper, in the fixed order theme manager, locale service, usage
 * counter, user repository, settings repository. The helpers assign the fields directly, so those
 * fields on QuranApplication cannot be private.
 */
package com.zenvavio.quran.kotlin;

import com.zenvavio.quran.module.setting.repository.SettingsRepository;
import com.zenvavio.quran.module.setting.service.LocaleInitService;
import com.zenvavio.quran.module.stats.service.UsageCounterService;
import com.zenvavio.quran.module.theme.ThemeManager;
import com.zenvavio.quran.module.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QuranApplication_MembersInjector implements MembersInjector<QuranApplication> {
  /**
   * One provider per injected field; get() is called only inside injectMembers, so no dependency
   * is resolved when the injector is built.
   */
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<LocaleInitService> localeInitServiceProvider;

  private final Provider<UsageCounterService> usageCounterServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private QuranApplication_MembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<LocaleInitService> localeInitServiceProvider,
      Provider<UsageCounterService> usageCounterServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.localeInitServiceProvider = localeInitServiceProvider;
    this.usageCounterServiceProvider = usageCounterServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Only way to obtain an injector, since the constructor is private; it stores the providers and
   * calls none of them.
   */
  public static MembersInjector<QuranApplication> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<LocaleInitService> localeInitServiceProvider,
      Provider<UsageCounterService> usageCounterServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new QuranApplication_MembersInjector(themeManagerProvider, localeInitServiceProvider, usageCounterServiceProvider, userRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(QuranApplication instance) {
    // Fetches and assigns in a fixed order, so building these objects happens theme manager first
    // and settings repository last; if one get() throws, the fields before it are already set and
    // the later ones stay untouched.
    injectThemeManager(instance, themeManagerProvider.get());
    injectLocaleInitService(instance, localeInitServiceProvider.get());
    injectUsageCounterService(instance, usageCounterServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Public static setter that lets other injection code set this one field without an injector; it
   * is a plain assignment with no null check, so a null argument is stored as given.
   */
  public static void injectThemeManager(QuranApplication instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectLocaleInitService(QuranApplication instance,
      LocaleInitService localeInitService) {
    instance.localeInitService = localeInitService;
  }

  public static void injectUsageCounterService(QuranApplication instance,
      UsageCounterService usageCounterService) {
    instance.usageCounterService = usageCounterService;
  }

  /**
   * Like the other helpers, it writes straight to the field, so calling it again replaces the
   * earlier value.
   */
  public static void injectUserRepository(QuranApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSettingsRepository(QuranApplication instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}

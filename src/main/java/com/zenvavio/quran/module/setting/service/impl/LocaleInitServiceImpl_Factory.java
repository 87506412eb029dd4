/*
 * Builds LocaleInitServiceImpl objects from a Context provider and a SettingsRepository provider.
 * The create method stores both providers. Each get call reads one value from each provider and
 * passes them, Context first, to newInstance, which invokes the constructor. The factory holds no
 * built object, so every call yields a new service.
 */
package com.zenvavio.quran.module.setting.service.impl;

import android.content.Context;

import com.zenvavio.quran.module.setting.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocaleInitServiceImpl_Factory implements Factory<LocaleInitServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private LocaleInitServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public LocaleInitServiceImpl get() {
    // Both providers are consulted on each call, so a scoped provider yields the same repository
    // across services.
    return newInstance(contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static LocaleInitServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LocaleInitServiceImpl_Factory(contextProvider, settingsRepositoryProvider);
  }

  public static LocaleInitServiceImpl newInstance(Context context,
      SettingsRepository settingsRepository) {
    return new LocaleInitServiceImpl(context, settingsRepository);
  }
}

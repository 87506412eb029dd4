/*
 * Builds PlayMurattalServiceImpl objects for Dagger from a Context, the ayat, surat and
 * murattal-rules repositories, and the settings repository. create stores one provider for each of
 * the five, and get resolves them in order and passes the results to newInstance. newInstance is a
 * plain constructor call, so other code can use it without any providers.
 */
package com.zenvavio.quran.module.murattal.service.impl;

import android.content.Context;

import com.zenvavio.quran.module.murattal.repository.MurattalRulesRepository;
import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.quran.repository.SuratRepository;
import com.zenvavio.quran.module.setting.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayMurattalServiceImpl_Factory implements Factory<PlayMurattalServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<SuratRepository> suratRepositoryProvider;

  private final Provider<MurattalRulesRepository> murattalRulesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Private, so instances come only from create; it only stores the providers and resolves
   * nothing.
   */
  private PlayMurattalServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<MurattalRulesRepository> murattalRulesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.suratRepositoryProvider = suratRepositoryProvider;
    this.murattalRulesRepositoryProvider = murattalRulesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PlayMurattalServiceImpl get() {
    // Each call resolves all five providers and builds a new PlayMurattalServiceImpl; if any
    // provider throws, construction stops and the exception reaches the caller.
    return newInstance(contextProvider.get(), ayatRepositoryProvider.get(), suratRepositoryProvider.get(), murattalRulesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static PlayMurattalServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<MurattalRulesRepository> murattalRulesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PlayMurattalServiceImpl_Factory(contextProvider, ayatRepositoryProvider, suratRepositoryProvider, murattalRulesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * The order context, ayat, surat, rules, settings must match the PlayMurattalServiceImpl
   * constructor, because the values pass through without conversion.
   */
  public static PlayMurattalServiceImpl newInstance(Context context, AyatRepository ayatRepository,
      SuratRepository suratRepository, MurattalRulesRepository murattalRulesRepository,
      SettingsRepository settingsRepository) {
    return new PlayMurattalServiceImpl(context, ayatRepository, suratRepository, murattalRulesRepository, settingsRepository);
  }
}

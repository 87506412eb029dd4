/*
 * Builds AyatServiceImpl objects from three providers: a Context, an AyatRepository and a
 * SuratRepository. The create method captures the providers once. Each get call then asks every
 * provider for a value and hands the three results to newInstance, which calls the constructor.
 * The factory keeps no built instance, so the providers passed in decide whether objects are
 * shared or fresh.
 */
package com.zenvavio.quran.module.quran.service.impl;

import android.content.Context;

import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.quran.repository.SuratRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AyatServiceImpl_Factory implements Factory<AyatServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<SuratRepository> suratRepositoryProvider;

  private AyatServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SuratRepository> suratRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.suratRepositoryProvider = suratRepositoryProvider;
  }

  @Override
  public AyatServiceImpl get() {
    // Providers are queried in constructor parameter order, and all three are asked again on every
    // call.
    return newInstance(contextProvider.get(), ayatRepositoryProvider.get(), suratRepositoryProvider.get());
  }

  public static AyatServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SuratRepository> suratRepositoryProvider) {
    return new AyatServiceImpl_Factory(contextProvider, ayatRepositoryProvider, suratRepositoryProvider);
  }

  /**
   * Takes ready values rather than providers, so a caller that already holds the dependencies can
   * build the service without wrapping them.
   */
  public static AyatServiceImpl newInstance(Context context, AyatRepository ayatRepository,
      SuratRepository suratRepository) {
    return new AyatServiceImpl(context, ayatRepository, suratRepository);
  }
}

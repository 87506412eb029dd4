/*
 * Builds QuranUtilsImpl objects from providers of the ayat, surat and juz repositories. The create
 * method stores the three providers once. Each get call pulls one value from every provider and
 * passes them to newInstance, which calls the QuranUtilsImpl constructor with the same argument
 * order. No instance is cached here.
 */
package com.zenvavio.quran.module.quran.service.impl;

import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.quran.repository.JuzRepository;
import com.zenvavio.quran.module.quran.repository.SuratRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuranUtilsImpl_Factory implements Factory<QuranUtilsImpl> {
  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<SuratRepository> suratRepositoryProvider;

  private final Provider<JuzRepository> juzRepositoryProvider;

  private QuranUtilsImpl_Factory(Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<JuzRepository> juzRepositoryProvider) {
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.suratRepositoryProvider = suratRepositoryProvider;
    this.juzRepositoryProvider = juzRepositoryProvider;
  }

  @Override
  public QuranUtilsImpl get() {
    // All three repositories are fetched anew on each call, so scoping depends entirely on the
    // supplied providers.
    return newInstance(ayatRepositoryProvider.get(), suratRepositoryProvider.get(), juzRepositoryProvider.get());
  }

  public static QuranUtilsImpl_Factory create(Provider<AyatRepository> ayatRepositoryProvider,
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<JuzRepository> juzRepositoryProvider) {
    return new QuranUtilsImpl_Factory(ayatRepositoryProvider, suratRepositoryProvider, juzRepositoryProvider);
  }

  /**
   * Argument order must match the constructor: ayat, then surat, then juz repository.
   */
  public static QuranUtilsImpl newInstance(AyatRepository ayatRepository,
      SuratRepository suratRepository, JuzRepository juzRepository) {
    return new QuranUtilsImpl(ayatRepository, suratRepository, juzRepository);
  }
}

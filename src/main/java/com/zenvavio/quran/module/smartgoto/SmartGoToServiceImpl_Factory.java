/*
 * Builds SmartGoToServiceImpl objects from providers of a Context, a SuratRepository and an
 * AyatRepository. The create method stores the providers once. Each get call pulls one value from
 * each provider and passes them to newInstance, which calls the constructor. The surat repository
 * comes before the ayat repository here, the reverse of the AyatServiceImpl constructor.
 */
package com.zenvavio.quran.module.smartgoto;

import android.content.Context;

import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.quran.repository.SuratRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmartGoToServiceImpl_Factory implements Factory<SmartGoToServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SuratRepository> suratRepositoryProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private SmartGoToServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.suratRepositoryProvider = suratRepositoryProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
  }

  @Override
  public SmartGoToServiceImpl get() {
    // Values are fetched in constructor order and again on every call, so no service instance is
    // reused by this class.
    return newInstance(contextProvider.get(), suratRepositoryProvider.get(), ayatRepositoryProvider.get());
  }

  public static SmartGoToServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<SuratRepository> suratRepositoryProvider,
      Provider<AyatRepository> ayatRepositoryProvider) {
    return new SmartGoToServiceImpl_Factory(contextProvider, suratRepositoryProvider, ayatRepositoryProvider);
  }

  /**
   * Swapping the two repository arguments would not compile, since their types differ, but the
   * order must follow the constructor.
   */
  public static SmartGoToServiceImpl newInstance(Context context, SuratRepository suratRepository,
      AyatRepository ayatRepository) {
    return new SmartGoToServiceImpl(context, suratRepository, ayatRepository);
  }
}

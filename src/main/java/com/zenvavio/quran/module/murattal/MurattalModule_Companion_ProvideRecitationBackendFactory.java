/*
 * Hands Dagger a RecitationBackend. get takes a Retrofit from retrofitProvider, passes it to
 * MurattalModule.Companion.provideRecitationBackend and rejects a null result.
 */
package com.zenvavio.quran.module.murattal;

import com.zenvavio.quran.module.murattal.backend.RecitationBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Supplies RecitationBackend from the module companion, built from the Retrofit instance that the
 * provider yields.
 */
public final class MurattalModule_Companion_ProvideRecitationBackendFactory implements Factory<RecitationBackend> {
  /**
   * Queried on every get, so each call takes whatever Retrofit the provider yields at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  private MurattalModule_Companion_ProvideRecitationBackendFactory(
      Provider<Retrofit> retrofitProvider) {
    // create is the only caller, since this constructor is private.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecitationBackend get() {
    // This factory keeps no instance; the companion method runs again on each get.
    return provideRecitationBackend(retrofitProvider.get());
  }

  public static MurattalModule_Companion_ProvideRecitationBackendFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MurattalModule_Companion_ProvideRecitationBackendFactory(retrofitProvider);
  }

  public static RecitationBackend provideRecitationBackend(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the companion method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MurattalModule.Companion.provideRecitationBackend(retrofit));
  }
}

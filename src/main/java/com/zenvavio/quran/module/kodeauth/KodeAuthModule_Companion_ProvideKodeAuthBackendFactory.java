/*
 * Hands Dagger a KodeAuthBackend. get asks retrofitProvider for a Retrofit, passes it to
 * KodeAuthModule.Companion.provideKodeAuthBackend and rejects a null result.
 */
package com.zenvavio.quran.module.kodeauth;

import com.zenvavio.quran.module.kodeauth.backend.KodeAuthBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Supplies KodeAuthBackend from the module companion, built from the Retrofit instance that the
 * provider yields.
 */
public final class KodeAuthModule_Companion_ProvideKodeAuthBackendFactory implements Factory<KodeAuthBackend> {
  /**
   * Read on each get, not once when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  private KodeAuthModule_Companion_ProvideKodeAuthBackendFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KodeAuthBackend get() {
    // Nothing is cached here; each get calls the companion method again.
    return provideKodeAuthBackend(retrofitProvider.get());
  }

  public static KodeAuthModule_Companion_ProvideKodeAuthBackendFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new KodeAuthModule_Companion_ProvideKodeAuthBackendFactory(retrofitProvider);
  }

  public static KodeAuthBackend provideKodeAuthBackend(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(KodeAuthModule.Companion.provideKodeAuthBackend(retrofit));
  }
}

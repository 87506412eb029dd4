/*
 * Supplies the KodeAuth Retrofit instance, built by the module from a Moshi instance that is
 * pulled from its provider.
 */
package com.zenvavio.quran.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideKodeAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private AppModule_Companion_ProvideKodeAuthRetrofitFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The Moshi provider is read on each get call, not when the factory is created.
    return provideKodeAuthRetrofit(moshiProvider.get());
  }

  public static AppModule_Companion_ProvideKodeAuthRetrofitFactory create(
      Provider<Moshi> moshiProvider) {
    return new AppModule_Companion_ProvideKodeAuthRetrofitFactory(moshiProvider);
  }

  public static Retrofit provideKodeAuthRetrofit(Moshi moshi) {
    // A null result from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideKodeAuthRetrofit(moshi));
  }
}

/*
 * Supplies the backend Retrofit instance to the dependency graph. It holds providers for a user
 * repository, a context, an OkHttp authenticator and a Moshi instance, and passes all four to the
 * module's provideBackendRetrofit. create wraps the providers, get resolves them on each call, and
 * the static provideBackendRetrofit serves callers that already hold the four values.
 */
package com.zenvavio.quran.di;

import android.content.Context;

import com.zenvavio.quran.module.user.repository.UserRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Authenticator;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideBackendRetrofitFactory implements Factory<Retrofit> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Private, so instances come only from create.
   */
  private AppModule_Companion_ProvideBackendRetrofitFactory(
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<Authenticator> authenticatorProvider, Provider<Moshi> moshiProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read on every get call, not at construction, and passed in the order the
    // module method declares them.
    return provideBackendRetrofit(userRepositoryProvider.get(), contextProvider.get(), authenticatorProvider.get(), moshiProvider.get());
  }

  public static AppModule_Companion_ProvideBackendRetrofitFactory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<Authenticator> authenticatorProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_Companion_ProvideBackendRetrofitFactory(userRepositoryProvider, contextProvider, authenticatorProvider, moshiProvider);
  }

  public static Retrofit provideBackendRetrofit(UserRepository userRepository, Context context,
      Authenticator authenticator, Moshi moshi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // Retrofit fails here instead of reaching the classes that inject it.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideBackendRetrofit(userRepository, context, authenticator, moshi));
  }
}

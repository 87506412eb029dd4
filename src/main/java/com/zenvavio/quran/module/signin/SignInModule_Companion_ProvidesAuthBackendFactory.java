/*
 * Supplies the AuthBackend by taking a Retrofit instance from its provider and passing it to the
 * SignInModule companion's providesAuthBackend method. The result is checked for null before it is
 * returned.
 */
package com.zenvavio.quran.module.signin;

import com.zenvavio.quran.module.signin.backend.AuthBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SignInModule_Companion_ProvidesAuthBackendFactory implements Factory<AuthBackend> {
  private final Provider<Retrofit> retrofitProvider;

  private SignInModule_Companion_ProvidesAuthBackendFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthBackend get() {
    // A Retrofit is fetched on every call, and the backend is built from it each time.
    return providesAuthBackend(retrofitProvider.get());
  }

  public static SignInModule_Companion_ProvidesAuthBackendFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SignInModule_Companion_ProvidesAuthBackendFactory(retrofitProvider);
  }

  public static AuthBackend providesAuthBackend(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null AuthBackend.
    return Preconditions.checkNotNullFromProvides(SignInModule.Companion.providesAuthBackend(retrofit));
  }
}

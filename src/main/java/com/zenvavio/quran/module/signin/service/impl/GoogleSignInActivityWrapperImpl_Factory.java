/*
 * Creates GoogleSignInActivityWrapperImpl objects from a Context provider. The create method keeps
 * the provider, and each get call fetches a Context and constructs a new wrapper through
 * newInstance.
 */
package com.zenvavio.quran.module.signin.service.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleSignInActivityWrapperImpl_Factory implements Factory<GoogleSignInActivityWrapperImpl> {
  private final Provider<Context> contextProvider;

  private GoogleSignInActivityWrapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInActivityWrapperImpl get() {
    // The wrapper is not cached, so each call builds a new one around whatever Context the
    // provider returns.
    return newInstance(contextProvider.get());
  }

  public static GoogleSignInActivityWrapperImpl_Factory create(Provider<Context> contextProvider) {
    return new GoogleSignInActivityWrapperImpl_Factory(contextProvider);
  }

  public static GoogleSignInActivityWrapperImpl newInstance(Context context) {
    return new GoogleSignInActivityWrapperImpl(context);
  }
}

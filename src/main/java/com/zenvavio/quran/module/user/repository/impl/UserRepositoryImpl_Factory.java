/*
 * Creates UserRepositoryImpl objects from a Context provider: create keeps the provider, and each
 * get call passes a freshly fetched Context to the constructor through newInstance.
 */
package com.zenvavio.quran.module.user.repository.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private UserRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // No repository is cached here, so each call returns a new object.
    return newInstance(contextProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new UserRepositoryImpl_Factory(contextProvider);
  }

  public static UserRepositoryImpl newInstance(Context context) {
    return new UserRepositoryImpl(context);
  }
}

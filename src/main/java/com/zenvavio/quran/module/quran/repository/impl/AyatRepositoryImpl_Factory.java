/*
 * Builds AyatRepositoryImpl objects for Dagger from a single Context provider; create stores the
 * provider, and get passes its value to newInstance.
 */
package com.zenvavio.quran.module.quran.repository.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AyatRepositoryImpl_Factory implements Factory<AyatRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private AyatRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AyatRepositoryImpl get() {
    // Each call resolves the Context and returns a new repository, not a cached one.
    return newInstance(contextProvider.get());
  }

  public static AyatRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new AyatRepositoryImpl_Factory(contextProvider);
  }

  public static AyatRepositoryImpl newInstance(Context context) {
    return new AyatRepositoryImpl(context);
  }
}

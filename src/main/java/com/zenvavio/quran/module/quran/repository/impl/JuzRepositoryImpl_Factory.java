/*
 * Builds JuzRepositoryImpl objects for Dagger, needing only a Context; create keeps its provider,
 * and get resolves it and calls newInstance.
 */
package com.zenvavio.quran.module.quran.repository.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JuzRepositoryImpl_Factory implements Factory<JuzRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private JuzRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JuzRepositoryImpl get() {
    // Every call constructs a fresh JuzRepositoryImpl from a newly resolved Context.
    return newInstance(contextProvider.get());
  }

  public static JuzRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new JuzRepositoryImpl_Factory(contextProvider);
  }

  public static JuzRepositoryImpl newInstance(Context context) {
    return new JuzRepositoryImpl(context);
  }
}

/*
 * Builds SuratRepositoryImpl objects for Dagger from one Context provider, which create stores and
 * get resolves before newInstance runs the constructor.
 */
package com.zenvavio.quran.module.quran.repository.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuratRepositoryImpl_Factory implements Factory<SuratRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private SuratRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuratRepositoryImpl get() {
    // No instance is kept here, so each call returns a separate SuratRepositoryImpl.
    return newInstance(contextProvider.get());
  }

  public static SuratRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new SuratRepositoryImpl_Factory(contextProvider);
  }

  public static SuratRepositoryImpl newInstance(Context context) {
    return new SuratRepositoryImpl(context);
  }
}

/*
 * Creates GeneralDataRepositoryImpl objects from a single Context provider: create stores the
 * provider, and each get call fetches a Context and passes it to the constructor through
 * newInstance.
 */
package com.zenvavio.quran.module.setting.repository.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeneralDataRepositoryImpl_Factory implements Factory<GeneralDataRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private GeneralDataRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralDataRepositoryImpl get() {
    // A new repository is constructed on every call unless the caller caches the result.
    return newInstance(contextProvider.get());
  }

  public static GeneralDataRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new GeneralDataRepositoryImpl_Factory(contextProvider);
  }

  public static GeneralDataRepositoryImpl newInstance(Context context) {
    return new GeneralDataRepositoryImpl(context);
  }
}

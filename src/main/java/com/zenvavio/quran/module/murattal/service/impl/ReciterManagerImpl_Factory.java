/*
 * Builds ReciterManagerImpl objects for Dagger from a Context and a ReciterDao. create stores both
 * providers, and get resolves them and calls newInstance, which runs the constructor.
 */
package com.zenvavio.quran.module.murattal.service.impl;

import android.content.Context;

import com.zenvavio.quran.module.murattal.dao.ReciterDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReciterManagerImpl_Factory implements Factory<ReciterManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ReciterDao> reciterDaoProvider;

  private ReciterManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<ReciterDao> reciterDaoProvider) {
    this.contextProvider = contextProvider;
    this.reciterDaoProvider = reciterDaoProvider;
  }

  @Override
  public ReciterManagerImpl get() {
    // Resolves both providers on each call, so every call yields a new ReciterManagerImpl rather
    // than a shared one.
    return newInstance(contextProvider.get(), reciterDaoProvider.get());
  }

  public static ReciterManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<ReciterDao> reciterDaoProvider) {
    return new ReciterManagerImpl_Factory(contextProvider, reciterDaoProvider);
  }

  /**
   * Argument order must follow the ReciterManagerImpl constructor: context first, then the DAO.
   */
  public static ReciterManagerImpl newInstance(Context context, ReciterDao reciterDao) {
    return new ReciterManagerImpl(context, reciterDao);
  }
}

/*
 * Builds RevisionNumberRepositoryImpl from a Context: create stores the context provider, and each
 * get() resolves it and constructs a new repository through newInstance.
 */
package com.zenvavio.quran.module.entitysync.repository.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RevisionNumberRepositoryImpl_Factory implements Factory<RevisionNumberRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private RevisionNumberRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RevisionNumberRepositoryImpl get() {
    // The context is fetched on each call rather than held, so the factory keeps only the
    // provider.
    return newInstance(contextProvider.get());
  }

  public static RevisionNumberRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new RevisionNumberRepositoryImpl_Factory(contextProvider);
  }

  public static RevisionNumberRepositoryImpl newInstance(Context context) {
    return new RevisionNumberRepositoryImpl(context);
  }
}

/*
 * Creates UsageCounterServiceImpl objects from a Context provider: create stores the provider, and
 * each get call fetches a Context and passes it to the constructor via newInstance.
 */
package com.zenvavio.quran.module.stats.service.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsageCounterServiceImpl_Factory implements Factory<UsageCounterServiceImpl> {
  private final Provider<Context> contextProvider;

  private UsageCounterServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsageCounterServiceImpl get() {
    // Every call constructs a fresh counter service, so any sharing has to come from the caller's
    // scope.
    return newInstance(contextProvider.get());
  }

  public static UsageCounterServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new UsageCounterServiceImpl_Factory(contextProvider);
  }

  public static UsageCounterServiceImpl newInstance(Context context) {
    return new UsageCounterServiceImpl(context);
  }
}

/*
 * Supplies DonationPromptRepository built from a single Context: get() resolves the context
 * provider on every call and constructs a new repository, so repeated get() calls return distinct
 * objects.
 */
package com.zenvavio.quran.module.donation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DonationPromptRepository_Factory implements Factory<DonationPromptRepository> {
  private final Provider<Context> contextProvider;

  private DonationPromptRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DonationPromptRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DonationPromptRepository_Factory create(Provider<Context> contextProvider) {
    return new DonationPromptRepository_Factory(contextProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Context.
   */
  public static DonationPromptRepository newInstance(Context context) {
    return new DonationPromptRepository(context);
  }
}

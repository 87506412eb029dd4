/*
 * Builds WordByWordRepositoryImpl objects for Dagger from a Context and an AyatRepository, so the
 * word-by-word repository depends on the ayat repository. create stores both providers, and get
 * resolves them and passes them to newInstance, which calls the constructor.
 */
package com.zenvavio.quran.module.quran.repository.impl;

import android.content.Context;

import com.zenvavio.quran.module.quran.repository.AyatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WordByWordRepositoryImpl_Factory implements Factory<WordByWordRepositoryImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Typed by the AyatRepository interface, so whichever implementation the graph binds for it is
   * passed to the constructor.
   */
  private final Provider<AyatRepository> ayatRepositoryProvider;

  private WordByWordRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<AyatRepository> ayatRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
  }

  @Override
  public WordByWordRepositoryImpl get() {
    // Both providers are resolved on each call, giving a new repository every time.
    return newInstance(contextProvider.get(), ayatRepositoryProvider.get());
  }

  public static WordByWordRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<AyatRepository> ayatRepositoryProvider) {
    return new WordByWordRepositoryImpl_Factory(contextProvider, ayatRepositoryProvider);
  }

  public static WordByWordRepositoryImpl newInstance(Context context,
      AyatRepository ayatRepository) {
    return new WordByWordRepositoryImpl(context, ayatRepository);
  }
}

/*
 * Supplies JuzListFetcher objects to Dagger. Each get call reads the single JuzRepository provider
 * and forwards the value through newInstance to the constructor.
 */
package com.zenvavio.quran.scene.readjuz;

import com.zenvavio.quran.module.quran.repository.JuzRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JuzListFetcher_Factory implements Factory<JuzListFetcher> {
  private final Provider<JuzRepository> juzRepositoryProvider;

  private JuzListFetcher_Factory(Provider<JuzRepository> juzRepositoryProvider) {
    this.juzRepositoryProvider = juzRepositoryProvider;
  }

  @Override
  public JuzListFetcher get() {
    // Builds a new JuzListFetcher on every call. The repository it receives is whatever the
    // provider returns at that moment.
    return newInstance(juzRepositoryProvider.get());
  }

  public static JuzListFetcher_Factory create(Provider<JuzRepository> juzRepositoryProvider) {
    return new JuzListFetcher_Factory(juzRepositoryProvider);
  }

  public static JuzListFetcher newInstance(JuzRepository juzRepository) {
    return new JuzListFetcher(juzRepository);
  }
}

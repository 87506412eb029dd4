/*
 * Builds JuzListViewModel instances for Dagger. The create method stores a JuzRepository provider,
 * and each get asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.zenvavio.quran.scene.home.juzlist;

import com.zenvavio.quran.module.quran.repository.JuzRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JuzListViewModel_Factory implements Factory<JuzListViewModel> {
  private final Provider<JuzRepository> juzRepositoryProvider;

  private JuzListViewModel_Factory(Provider<JuzRepository> juzRepositoryProvider) {
    this.juzRepositoryProvider = juzRepositoryProvider;
  }

  @Override
  public JuzListViewModel get() {
    return newInstance(juzRepositoryProvider.get());
  }

  public static JuzListViewModel_Factory create(Provider<JuzRepository> juzRepositoryProvider) {
    return new JuzListViewModel_Factory(juzRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static JuzListViewModel newInstance(JuzRepository juzRepository) {
    return new JuzListViewModel(juzRepository);
  }
}

/*
 * Fills the userRepository field of a ReadSuratActivity from a provider. Each injectMembers call
 * asks the provider for a value once and passes it to the static setter.
 */
package com.zenvavio.quran.scene.readsurat;

import com.zenvavio.quran.module.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReadSuratActivity_MembersInjector implements MembersInjector<ReadSuratActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private ReadSuratActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ReadSuratActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ReadSuratActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ReadSuratActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must be reachable from this
   * package. Callers can also use this method without a provider.
   */
  public static void injectUserRepository(ReadSuratActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

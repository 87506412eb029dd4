/*
 * Fills the userRepository field of a ReadJuzActivity. injectMembers reads the provider once per
 * call and hands the value to the static injectUserRepository, which writes the field directly.
 */
package com.zenvavio.quran.scene.readjuz;

import com.zenvavio.quran.module.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReadJuzActivity_MembersInjector implements MembersInjector<ReadJuzActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private ReadJuzActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ReadJuzActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ReadJuzActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ReadJuzActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ReadJuzActivity instance,
      UserRepository userRepository) {
    // Writes the field directly, so userRepository must stay reachable from this package. Calling
    // this again replaces any value already held.
    instance.userRepository = userRepository;
  }
}

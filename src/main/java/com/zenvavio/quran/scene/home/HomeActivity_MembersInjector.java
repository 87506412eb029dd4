/*
 * Fills the userRepository and donationPromptChecker fields of a HomeActivity from two Dagger
 * providers. create stores the providers. injectMembers pulls one value from each and hands it to
 * the matching static setter, which writes the field directly.
 */
package com.zenvavio.quran.scene.home;

import com.zenvavio.quran.module.donation.DonationPromptChecker;
import com.zenvavio.quran.module.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DonationPromptChecker> donationPromptCheckerProvider;

  private HomeActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<DonationPromptChecker> donationPromptCheckerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.donationPromptCheckerProvider = donationPromptCheckerProvider;
  }

  /**
   * Both providers are queried again on every call, and the user repository is always set before
   * the donation checker.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDonationPromptChecker(instance, donationPromptCheckerProvider.get());
  }

  public static MembersInjector<HomeActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DonationPromptChecker> donationPromptCheckerProvider) {
    return new HomeActivity_MembersInjector(userRepositoryProvider, donationPromptCheckerProvider);
  }

  /**
   * Writes the field as given, with no null check. The static form lets a caller set this one
   * field without going through a provider.
   */
  public static void injectUserRepository(HomeActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDonationPromptChecker(HomeActivity instance,
      DonationPromptChecker donationPromptChecker) {
    instance.donationPromptChecker = donationPromptChecker;
  }
}

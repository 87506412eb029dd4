/*
 * Fills the donationPromptChecker field of an existing DonationBottomSheet. The create method
 * stores a DonationPromptChecker provider. Each injectMembers call fetches a checker from that
 * provider and assigns it through the static injectDonationPromptChecker helper.
 */
package com.zenvavio.quran.scene.donation;

import com.zenvavio.quran.module.donation.DonationPromptChecker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DonationBottomSheet_MembersInjector implements MembersInjector<DonationBottomSheet> {
  private final Provider<DonationPromptChecker> donationPromptCheckerProvider;

  private DonationBottomSheet_MembersInjector(
      Provider<DonationPromptChecker> donationPromptCheckerProvider) {
    this.donationPromptCheckerProvider = donationPromptCheckerProvider;
  }

  public static MembersInjector<DonationBottomSheet> create(
      Provider<DonationPromptChecker> donationPromptCheckerProvider) {
    return new DonationBottomSheet_MembersInjector(donationPromptCheckerProvider);
  }

  @Override
  public void injectMembers(DonationBottomSheet instance) {
    // The checker is fetched on each injection, so a scoped provider shares one checker across
    // sheets.
    injectDonationPromptChecker(instance, donationPromptCheckerProvider.get());
  }

  public static void injectDonationPromptChecker(DonationBottomSheet instance,
      DonationPromptChecker donationPromptChecker) {
    // The field is assigned directly, so it must stay non-private and visible to this package.
    instance.donationPromptChecker = donationPromptChecker;
  }
}

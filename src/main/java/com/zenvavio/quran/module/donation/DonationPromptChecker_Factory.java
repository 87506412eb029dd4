/*
 * Creates DonationPromptChecker objects from a DonationPromptRepository provider and a
 * UsageCounterService provider. Each get() asks both providers once, in that order, and passes the
 * results to newInstance, which constructs a fresh checker every time.
 */
package com.zenvavio.quran.module.donation;

import com.zenvavio.quran.module.stats.service.UsageCounterService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DonationPromptChecker_Factory implements Factory<DonationPromptChecker> {
  private final Provider<DonationPromptRepository> donationPromptRepositoryProvider;

  private final Provider<UsageCounterService> usageCounterServiceProvider;

  /**
   * Only create calls this constructor, which keeps the two providers fixed in final fields.
   */
  private DonationPromptChecker_Factory(
      Provider<DonationPromptRepository> donationPromptRepositoryProvider,
      Provider<UsageCounterService> usageCounterServiceProvider) {
    this.donationPromptRepositoryProvider = donationPromptRepositoryProvider;
    this.usageCounterServiceProvider = usageCounterServiceProvider;
  }

  @Override
  public DonationPromptChecker get() {
    return newInstance(donationPromptRepositoryProvider.get(), usageCounterServiceProvider.get());
  }

  public static DonationPromptChecker_Factory create(
      Provider<DonationPromptRepository> donationPromptRepositoryProvider,
      Provider<UsageCounterService> usageCounterServiceProvider) {
    return new DonationPromptChecker_Factory(donationPromptRepositoryProvider, usageCounterServiceProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the providers entirely;
   * it passes its arguments on without any null check.
   */
  public static DonationPromptChecker newInstance(
      DonationPromptRepository donationPromptRepository, UsageCounterService usageCounterService) {
    return new DonationPromptChecker(donationPromptRepository, usageCounterService);
  }
}

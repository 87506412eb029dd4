/*
 * Supplies DonationBillingRepository to Dagger. The factory holds providers for a Context, a
 * DonationBackend and a UserRepository, and each get() resolves all three and builds a new
 * repository through newInstance, so no repository is reused across calls.
 */
package com.zenvavio.quran.module.donation;

import android.content.Context;

import com.zenvavio.quran.module.donation.backend.DonationBackend;
import com.zenvavio.quran.module.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DonationBillingRepository_Factory implements Factory<DonationBillingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DonationBackend> donationBackendProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private DonationBillingRepository_Factory(Provider<Context> contextProvider,
      Provider<DonationBackend> donationBackendProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.donationBackendProvider = donationBackendProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DonationBillingRepository get() {
    // Providers are resolved in the order context, backend, user repository, matching the
    // constructor's parameter order; a provider that throws stops construction before any
    // repository exists.
    return newInstance(contextProvider.get(), donationBackendProvider.get(), userRepositoryProvider.get());
  }

  public static DonationBillingRepository_Factory create(Provider<Context> contextProvider,
      Provider<DonationBackend> donationBackendProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DonationBillingRepository_Factory(contextProvider, donationBackendProvider, userRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies and want to skip the
   * providers.
   */
  public static DonationBillingRepository newInstance(Context context,
      DonationBackend donationBackend, UserRepository userRepository) {
    return new DonationBillingRepository(context, donationBackend, userRepository);
  }
}

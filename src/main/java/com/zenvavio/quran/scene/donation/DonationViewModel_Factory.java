/*
 * Builds DonationViewModel objects from a Context provider and a DonationBillingRepository
 * provider. The create method stores both providers. Each get call fetches one value from each and
 * hands them to newInstance, which calls the constructor with the Context first. A new view model
 * is made on every call.
 */
package com.zenvavio.quran.scene.donation;

import android.content.Context;

import com.zenvavio.quran.module.donation.DonationBillingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DonationViewModel_Factory implements Factory<DonationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DonationBillingRepository> billingRepositoryProvider;

  private DonationViewModel_Factory(Provider<Context> contextProvider,
      Provider<DonationBillingRepository> billingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public DonationViewModel get() {
    // Both dependencies are pulled again per call, so the billing repository is shared only if its
    // provider is scoped.
    return newInstance(contextProvider.get(), billingRepositoryProvider.get());
  }

  public static DonationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DonationBillingRepository> billingRepositoryProvider) {
    return new DonationViewModel_Factory(contextProvider, billingRepositoryProvider);
  }

  public static DonationViewModel newInstance(Context context,
      DonationBillingRepository billingRepository) {
    return new DonationViewModel(context, billingRepository);
  }
}

/*
 * Exposes DonationModule's provideDonationBackend to Dagger: get() takes the Retrofit instance
 * from its provider and hands it to the module's single INSTANCE, which creates the
 * DonationBackend.
 */
package com.zenvavio.quran.module.donation;

import com.zenvavio.quran.module.donation.backend.DonationBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DonationModule_ProvideDonationBackendFactory implements Factory<DonationBackend> {
  private final Provider<Retrofit> retrofitProvider;

  private DonationModule_ProvideDonationBackendFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DonationBackend get() {
    return provideDonationBackend(retrofitProvider.get());
  }

  public static DonationModule_ProvideDonationBackendFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DonationModule_ProvideDonationBackendFactory(retrofitProvider);
  }

  public static DonationBackend provideDonationBackend(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null backend.
    return Preconditions.checkNotNullFromProvides(DonationModule.INSTANCE.provideDonationBackend(retrofit));
  }
}

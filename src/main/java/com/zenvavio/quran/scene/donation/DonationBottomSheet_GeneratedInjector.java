/*
 * Declares the single hook through which a DonationBottomSheet receives its injected members.
 */
package com.zenvavio.quran.scene.donation;

public interface DonationBottomSheet_GeneratedInjector {
  void injectDonationBottomSheet(DonationBottomSheet donationBottomSheet);
}

/*
 * Holds the DonationViewModel class name used as the lazy key for the Boolean flag binding, beside
 * a field typed with that class.
 */
package com.zenvavio.quran.scene.donation;

public final class DonationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DonationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.donation.DonationViewModel";
}

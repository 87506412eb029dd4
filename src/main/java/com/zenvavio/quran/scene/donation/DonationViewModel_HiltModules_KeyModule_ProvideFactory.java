/*
 * Supplies the constant true from KeyModule.provide. It holds no state, so create returns one
 * shared instance.
 */
package com.zenvavio.quran.scene.donation;

import dagger.internal.Factory;

public final class DonationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DonationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DonationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created only when create is
   * first called.
   */
  private static final class InstanceHolder {
    static final DonationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DonationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

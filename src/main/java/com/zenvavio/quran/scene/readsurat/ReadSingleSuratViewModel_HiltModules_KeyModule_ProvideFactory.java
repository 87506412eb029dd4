/*
 * Exposes KeyModule's constant true as a Dagger factory. The factory has no state, so create
 * always returns the single shared instance.
 */
package com.zenvavio.quran.scene.readsurat;

import dagger.internal.Factory;

public final class ReadSingleSuratViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadSingleSuratViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadSingleSuratViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java loads this holder class only on first access, so INSTANCE is built the first time create
   * is called.
   */
  private static final class InstanceHolder {
    static final ReadSingleSuratViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadSingleSuratViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's constant true as a Dagger factory. Since the factory is stateless, create
 * returns one shared instance held by InstanceHolder.
 */
package com.zenvavio.quran.scene.readsurat;

import dagger.internal.Factory;

public final class ReadSuratViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadSuratViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadSuratViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded, and INSTANCE built, only when create first reads it.
   */
  private static final class InstanceHolder {
    static final ReadSuratViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadSuratViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

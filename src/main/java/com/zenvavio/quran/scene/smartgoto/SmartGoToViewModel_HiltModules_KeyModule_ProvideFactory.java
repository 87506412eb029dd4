/*
 * Supplies KeyModule's constant true for its map entry. create returns one shared instance from a
 * nested holder class, and get boxes the value that provide forwards from KeyModule.
 */
package com.zenvavio.quran.scene.smartgoto;

import dagger.internal.Factory;

public final class SmartGoToViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmartGoToViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmartGoToViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SmartGoToViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartGoToViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

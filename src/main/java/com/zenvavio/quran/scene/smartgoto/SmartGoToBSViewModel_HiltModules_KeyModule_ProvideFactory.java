/*
 * Supplies KeyModule's constant true for its map entry. create hands back one shared instance held
 * in a nested holder class, and get boxes the value that provide forwards from KeyModule.
 */
package com.zenvavio.quran.scene.smartgoto;

import dagger.internal.Factory;

public final class SmartGoToBSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmartGoToBSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmartGoToBSViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SmartGoToBSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartGoToBSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

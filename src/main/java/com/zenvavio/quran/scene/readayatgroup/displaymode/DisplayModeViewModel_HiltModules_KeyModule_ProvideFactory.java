/*
 * Supplies the KeyModule's constant true as a Boolean factory. One stateless instance is shared
 * through a holder class that is created lazily.
 */
package com.zenvavio.quran.scene.readayatgroup.displaymode;

import dagger.internal.Factory;

public final class DisplayModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisplayModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisplayModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder only when create first reads INSTANCE, which gives lazy, thread-safe
   * singleton setup without locks.
   */
  private static final class InstanceHolder {
    static final DisplayModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisplayModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

package com.zenvavio.quran.scene.home.suratlist;

import dagger.internal.Factory;

/**
 * Dagger factory for KeyModule's flag: get and provide delegate to KeyModule.provide, which
 * returns true, while create always returns one shared instance.
 */
public final class SuratListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuratListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuratListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE lazily and thread-safely when create first reaches this holder.
   */
  private static final class InstanceHolder {
    static final SuratListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuratListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

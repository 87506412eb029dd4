package com.zenvavio.quran.scene.home.juzlist;

import dagger.internal.Factory;

/**
 * Dagger factory for KeyModule's flag: get and provide delegate to KeyModule.provide, which
 * returns true, and create always returns one shared instance.
 */
public final class JuzListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JuzListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JuzListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE lazily and thread-safely the first time create reaches this holder.
   */
  private static final class InstanceHolder {
    static final JuzListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JuzListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's constant true as a Dagger factory. create returns a single shared instance
 * kept in a nested holder, and get delegates to provide, which calls KeyModule.provide.
 */
package com.zenvavio.quran.scene.readjuz;

import dagger.internal.Factory;

public final class ReadSingleJuzViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadSingleJuzViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadSingleJuzViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, thread-safely, when create first touches this
   * class.
   */
  private static final class InstanceHolder {
    static final ReadSingleJuzViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadSingleJuzViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

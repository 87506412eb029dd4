/*
 * Exposes KeyModule's constant true as a Dagger factory. create returns one shared instance kept
 * in a nested holder, and get and provide both delegate to KeyModule.provide.
 */
package com.zenvavio.quran.scene.readjuz;

import dagger.internal.Factory;

public final class ReadJuzViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadJuzViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadJuzViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, thread-safely, the first time create touches
   * this nested class.
   */
  private static final class InstanceHolder {
    static final ReadJuzViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadJuzViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

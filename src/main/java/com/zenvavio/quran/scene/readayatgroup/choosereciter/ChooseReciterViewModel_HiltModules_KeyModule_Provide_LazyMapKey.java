/*
 * Holds the interned class-name string used as the lazy map key for the KeyModule entry of
 * ChooseReciterViewModel.
 */
package com.zenvavio.quran.scene.readayatgroup.choosereciter;

public final class ChooseReciterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChooseReciterViewModel keepFieldType;

  public static String lazyClassKeyName = ("com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterViewModel").intern();
}

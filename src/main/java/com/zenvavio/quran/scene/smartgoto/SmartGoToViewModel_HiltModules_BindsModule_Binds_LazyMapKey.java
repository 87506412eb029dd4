/*
 * Pairs the string map key for SmartGoToViewModel with a field typed as that class.
 */
package com.zenvavio.quran.scene.smartgoto;

public final class SmartGoToViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SmartGoToViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.smartgoto.SmartGoToViewModel";
}

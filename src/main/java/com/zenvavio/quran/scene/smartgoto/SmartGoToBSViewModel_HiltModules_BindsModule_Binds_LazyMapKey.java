/*
 * Pairs the string map key for SmartGoToBSViewModel with a field typed as that class.
 */
package com.zenvavio.quran.scene.smartgoto;

public final class SmartGoToBSViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SmartGoToBSViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.smartgoto.SmartGoToBSViewModel";
}

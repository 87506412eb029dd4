/*
 * Holds the interned class-name string used as the lazy key for DisplayModeViewModel's BindsModule
 * entry.
 */
package com.zenvavio.quran.scene.readayatgroup.displaymode;

public final class DisplayModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DisplayModeViewModel keepFieldType;

  public static String lazyClassKeyName = ("com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeViewModel").intern();
}

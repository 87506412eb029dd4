/*
 * Holds the ReadJuzViewModel class name as a string, used as the lazy key for the BindsModule map
 * entry.
 */
package com.zenvavio.quran.scene.readjuz;

public final class ReadJuzViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReadJuzViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.readjuz.ReadJuzViewModel";
}

/*
 * Holds the ReadSingleJuzViewModel class name as a string, the lazy key for the KeyModule map
 * entry.
 */
package com.zenvavio.quran.scene.readjuz;

public final class ReadSingleJuzViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReadSingleJuzViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.readjuz.ReadSingleJuzViewModel";
}

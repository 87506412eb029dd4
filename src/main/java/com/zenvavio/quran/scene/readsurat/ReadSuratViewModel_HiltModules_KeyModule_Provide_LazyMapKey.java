/*
 * Keeps the lazy class key of the key entry as a name string. The typed field keeps the view model
 * class referenced.
 */
package com.zenvavio.quran.scene.readsurat;

public final class ReadSuratViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReadSuratViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.readsurat.ReadSuratViewModel";
}

/*
 * Gives the string name used as the lazy key for the KeyModule map entry, with a field that keeps
 * the class referenced.
 */
package com.zenvavio.quran.scene.home.suratlist;

public final class SuratListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the key class referenced
  static SuratListViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.home.suratlist.SuratListViewModel";
}

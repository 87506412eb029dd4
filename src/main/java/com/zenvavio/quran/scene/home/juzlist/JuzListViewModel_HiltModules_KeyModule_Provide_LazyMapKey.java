/*
 * Gives the string name used as the lazy key for the KeyModule map entry, with a field keeping the
 * class referenced.
 */
package com.zenvavio.quran.scene.home.juzlist;

public final class JuzListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the key class referenced
  static JuzListViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.home.juzlist.JuzListViewModel";
}

/*
 * Holds SearchViewModel's fully qualified name, the string form of the class key on
 * KeyModule.provide.
 */
package com.zenvavio.quran.scene.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenvavio.quran.scene.search.SearchViewModel";

  static SearchViewModel keepFieldType;
}

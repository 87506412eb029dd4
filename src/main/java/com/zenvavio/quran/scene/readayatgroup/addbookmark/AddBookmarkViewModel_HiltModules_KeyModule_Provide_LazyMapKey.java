/*
 * Holds the KeyModule lazy map key's class name and a field that keeps the view model type
 * referenced.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmark;

public final class AddBookmarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddBookmarkViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkViewModel";
}

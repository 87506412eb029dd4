/*
 * Holds the class name used as the lazy map key, together with a field that keeps the view model
 * type referenced.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmark;

public final class AddBookmarkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddBookmarkViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkViewModel";
}

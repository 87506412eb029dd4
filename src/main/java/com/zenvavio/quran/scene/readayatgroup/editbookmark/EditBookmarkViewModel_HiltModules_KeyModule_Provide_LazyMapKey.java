/*
 * Holds the interned class-name string used as the lazy map key for the KeyModule entry of
 * EditBookmarkViewModel.
 */
package com.zenvavio.quran.scene.readayatgroup.editbookmark;

public final class EditBookmarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditBookmarkViewModel keepFieldType;

  public static String lazyClassKeyName = ("com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkViewModel").intern();
}

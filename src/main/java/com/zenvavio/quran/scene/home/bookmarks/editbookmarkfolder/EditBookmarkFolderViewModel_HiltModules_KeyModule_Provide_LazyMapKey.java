/*
 * Supplies the string name used as the lazy map key for the KeyModule entry, with a field that
 * keeps the key class referenced.
 */
package com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder;

public final class EditBookmarkFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the key class referenced
  static EditBookmarkFolderViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderViewModel";
}

/*
 * Supplies the string name used as the lazy map key for the BindsModule entry, with a field that
 * keeps the key class referenced.
 */
package com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder;

public final class EditBookmarkFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the key class referenced
  static EditBookmarkFolderViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderViewModel";
}

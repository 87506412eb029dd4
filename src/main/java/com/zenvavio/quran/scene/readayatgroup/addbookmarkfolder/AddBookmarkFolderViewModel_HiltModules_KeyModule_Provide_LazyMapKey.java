/*
 * Holds the class name used as the KeyModule lazy map key and a field keeping
 * AddBookmarkFolderViewModel referenced.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder;

public final class AddBookmarkFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddBookmarkFolderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderViewModel";
}

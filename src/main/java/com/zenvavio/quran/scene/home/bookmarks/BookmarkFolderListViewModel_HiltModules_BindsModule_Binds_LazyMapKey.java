/*
 * Carries the view model's class name as a string for the binds module's map key.
 */
package com.zenvavio.quran.scene.home.bookmarks;

public final class BookmarkFolderListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListViewModel";

  static BookmarkFolderListViewModel keepFieldType;
}

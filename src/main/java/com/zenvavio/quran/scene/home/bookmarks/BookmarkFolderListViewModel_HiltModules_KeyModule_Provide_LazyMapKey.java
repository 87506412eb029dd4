/*
 * Carries the view model's class name as a string for the key module's map entry.
 */
package com.zenvavio.quran.scene.home.bookmarks;

public final class BookmarkFolderListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListViewModel";

  static BookmarkFolderListViewModel keepFieldType;
}

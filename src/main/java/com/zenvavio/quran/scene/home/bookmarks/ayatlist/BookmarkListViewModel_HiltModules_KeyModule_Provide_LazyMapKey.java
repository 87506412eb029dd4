/*
 * Carries the view model's class name as a string for the key module's map entry.
 */
package com.zenvavio.quran.scene.home.bookmarks.ayatlist;

public final class BookmarkListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListViewModel";

  static BookmarkListViewModel keepFieldType;
}

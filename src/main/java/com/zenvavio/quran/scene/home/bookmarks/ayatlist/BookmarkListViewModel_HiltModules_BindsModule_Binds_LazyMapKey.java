/*
 * Carries the view model's class name as a string for the binds module's map key.
 */
package com.zenvavio.quran.scene.home.bookmarks.ayatlist;

public final class BookmarkListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListViewModel";

  static BookmarkListViewModel keepFieldType;
}

/*
 * Declares the single hook through which a BookmarkListBottomSheet receives its injected fields.
 */
package com.zenvavio.quran.scene.home.bookmarks.ayatlist;

public interface BookmarkListBottomSheet_GeneratedInjector {
  void injectBookmarkListBottomSheet(BookmarkListBottomSheet bookmarkListBottomSheet);
}

/*
 * Declares the single hook through which a BookmarkFolderListFragment receives its injected
 * fields.
 */
package com.zenvavio.quran.scene.home.bookmarks;

public interface BookmarkFolderListFragment_GeneratedInjector {
  void injectBookmarkFolderListFragment(BookmarkFolderListFragment bookmarkFolderListFragment);
}

/*
 * Lets the Dagger component inject the fields of an EditBookmarkFolderBottomSheet instance.
 */
package com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder;

public interface EditBookmarkFolderBottomSheet_GeneratedInjector {
  void injectEditBookmarkFolderBottomSheet(EditBookmarkFolderBottomSheet editBookmarkFolderBottomSheet);
}

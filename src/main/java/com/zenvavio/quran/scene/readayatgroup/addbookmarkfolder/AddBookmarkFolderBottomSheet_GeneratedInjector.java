/*
 * Declares one method that fills an existing AddBookmarkFolderBottomSheet's injected members in
 * place.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder;

public interface AddBookmarkFolderBottomSheet_GeneratedInjector {
  void injectAddBookmarkFolderBottomSheet(
      AddBookmarkFolderBottomSheet addBookmarkFolderBottomSheet);
}

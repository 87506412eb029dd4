/*
 * Declares one method that fills an existing AddBookmarkBottomSheet's injected members in place.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmark;

public interface AddBookmarkBottomSheet_GeneratedInjector {
  void injectAddBookmarkBottomSheet(AddBookmarkBottomSheet addBookmarkBottomSheet);
}

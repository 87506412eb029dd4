/*
 * Declares the method that sets dependencies into a given EditBookmarkBottomSheet instance.
 */
package com.zenvavio.quran.scene.readayatgroup.editbookmark;

public interface EditBookmarkBottomSheet_GeneratedInjector {
  void injectEditBookmarkBottomSheet(
      EditBookmarkBottomSheet editBookmarkBottomSheet);
}

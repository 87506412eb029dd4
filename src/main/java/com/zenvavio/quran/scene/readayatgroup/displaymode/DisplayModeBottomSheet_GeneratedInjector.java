/*
 * Declares the method that sets dependencies into a given DisplayModeBottomSheet instance.
 */
package com.zenvavio.quran.scene.readayatgroup.displaymode;

public interface DisplayModeBottomSheet_GeneratedInjector {
  void injectDisplayModeBottomSheet(
      DisplayModeBottomSheet displayModeBottomSheet);
}

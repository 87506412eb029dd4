/*
 * Declares the method that sets dependencies into a given ChooseReciterBottomSheet instance.
 */
package com.zenvavio.quran.scene.readayatgroup.choosereciter;

public interface ChooseReciterBottomSheet_GeneratedInjector {
  void injectChooseReciterBottomSheet(
      ChooseReciterBottomSheet chooseReciterBottomSheet);
}

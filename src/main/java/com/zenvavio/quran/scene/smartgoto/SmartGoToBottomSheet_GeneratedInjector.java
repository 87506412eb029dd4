/*
 * Declares the method that injects dependencies into a SmartGoToBottomSheet.
 */
package com.zenvavio.quran.scene.smartgoto;

public interface SmartGoToBottomSheet_GeneratedInjector {
  void injectSmartGoToBottomSheet(SmartGoToBottomSheet smartGoToBottomSheet);
}

/*
 * Declares the method that injects dependencies into a SmartGoToActivity.
 */
package com.zenvavio.quran.scene.smartgoto;

public interface SmartGoToActivity_GeneratedInjector {
  void injectSmartGoToActivity(SmartGoToActivity smartGoToActivity);
}

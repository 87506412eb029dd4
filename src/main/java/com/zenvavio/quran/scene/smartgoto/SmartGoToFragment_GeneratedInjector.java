/*
 * Declares the method that injects dependencies into a SmartGoToFragment.
 */
package com.zenvavio.quran.scene.smartgoto;

public interface SmartGoToFragment_GeneratedInjector {
  void injectSmartGoToFragment(SmartGoToFragment smartGoToFragment);
}

/*
 * Declares the method the dependency graph uses to fill a SettingsFragment's injected fields.
 */
package com.zenvavio.quran.scene.setting;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

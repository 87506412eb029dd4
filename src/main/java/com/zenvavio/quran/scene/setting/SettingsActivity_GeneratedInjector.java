/*
 * Declares the method the dependency graph uses to fill a SettingsActivity's injected fields.
 */
package com.zenvavio.quran.scene.setting;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}

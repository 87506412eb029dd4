/*
 * Declares the one method a Dagger component implements to inject a ReadSingleJuzFragment.
 */
package com.zenvavio.quran.scene.readjuz;

public interface ReadSingleJuzFragment_GeneratedInjector {
  void injectReadSingleJuzFragment(ReadSingleJuzFragment readSingleJuzFragment);
}

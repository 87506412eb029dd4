/*
 * Lets the Dagger component inject the fields of a SuratListFragment instance.
 */
package com.zenvavio.quran.scene.home.suratlist;

public interface SuratListFragment_GeneratedInjector {
  void injectSuratListFragment(SuratListFragment suratListFragment);
}

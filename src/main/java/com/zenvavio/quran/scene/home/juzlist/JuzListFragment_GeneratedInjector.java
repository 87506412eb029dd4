/*
 * Lets the Dagger component inject the fields of a JuzListFragment instance.
 */
package com.zenvavio.quran.scene.home.juzlist;

public interface JuzListFragment_GeneratedInjector {
  void injectJuzListFragment(JuzListFragment juzListFragment);
}

/*
 * One-method contract through which a Dagger component sets the fields of a QuranApplication
 * instance.
 */
package com.zenvavio.quran.kotlin;

public interface QuranApplication_GeneratedInjector {
  void injectQuranApplication(QuranApplication quranApplication);
}

/*
 * Entry point through which Hilt injects the members of a ReadSuratActivity.
 */
package com.zenvavio.quran.scene.readsurat;

public interface ReadSuratActivity_GeneratedInjector {
  void injectReadSuratActivity(ReadSuratActivity readSuratActivity);
}

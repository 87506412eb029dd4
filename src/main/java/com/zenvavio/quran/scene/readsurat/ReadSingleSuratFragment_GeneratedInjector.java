package com.zenvavio.quran.scene.readsurat;

/**
 * Implemented by the Hilt component so that it can fill the injected fields of a
 * ReadSingleSuratFragment instance.
 */
public interface ReadSingleSuratFragment_GeneratedInjector {
  void injectReadSingleSuratFragment(
      ReadSingleSuratFragment readSingleSuratFragment);
}

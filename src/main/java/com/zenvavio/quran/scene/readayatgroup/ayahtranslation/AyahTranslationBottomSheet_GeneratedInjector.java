/*
 * Declares one method that fills an existing AyahTranslationBottomSheet's injected members in
 * place.
 */
package com.zenvavio.quran.scene.readayatgroup.ayahtranslation;

public interface AyahTranslationBottomSheet_GeneratedInjector {
  void injectAyahTranslationBottomSheet(AyahTranslationBottomSheet ayahTranslationBottomSheet);
}

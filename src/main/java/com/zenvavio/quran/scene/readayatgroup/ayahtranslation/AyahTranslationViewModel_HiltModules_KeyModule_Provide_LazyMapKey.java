/*
 * Holds the class name used as the KeyModule lazy map key and a field keeping
 * AyahTranslationViewModel referenced.
 */
package com.zenvavio.quran.scene.readayatgroup.ayahtranslation;

public final class AyahTranslationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AyahTranslationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationViewModel";
}

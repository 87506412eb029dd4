/*
 * Keeps the lazy class key of the binds entry as a name string. The typed field keeps the view
 * model class referenced.
 */
package com.zenvavio.quran.scene.readsurat;

public final class ReadSingleSuratViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReadSingleSuratViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.zenvavio.quran.scene.readsurat.ReadSingleSuratViewModel";
}

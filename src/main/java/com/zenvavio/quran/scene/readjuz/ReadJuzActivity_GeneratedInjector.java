/*
 * Declares the one method a Dagger component implements to inject a ReadJuzActivity.
 */
package com.zenvavio.quran.scene.readjuz;

public interface ReadJuzActivity_GeneratedInjector {
  void injectReadJuzActivity(ReadJuzActivity readJuzActivity);
}

/*
 * Declares the Dagger hook that fills a PlayMurattalAndroidService's injected fields.
 */
package com.zenvavio.quran.module.murattal.service;

public interface PlayMurattalAndroidService_GeneratedInjector {
  void injectPlayMurattalAndroidService(PlayMurattalAndroidService playMurattalAndroidService);
}

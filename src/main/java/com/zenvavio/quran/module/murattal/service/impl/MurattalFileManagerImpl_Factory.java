/*
 * Builds MurattalFileManagerImpl objects for Dagger from a Context, a MurattalDownloadService and
 * an AyatService. create keeps one provider per dependency, and get resolves them and passes them
 * to newInstance, which calls the constructor.
 */
package com.zenvavio.quran.module.murattal.service.impl;

import android.content.Context;

import com.zenvavio.quran.module.murattal.service.MurattalDownloadService;
import com.zenvavio.quran.module.quran.service.AyatService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MurattalFileManagerImpl_Factory implements Factory<MurattalFileManagerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Typed by the MurattalDownloadService interface, so the file manager receives whatever
   * implementation the graph binds to it rather than a fixed class.
   */
  private final Provider<MurattalDownloadService> murattalDownloadServiceProvider;

  private final Provider<AyatService> ayatServiceProvider;

  private MurattalFileManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<MurattalDownloadService> murattalDownloadServiceProvider,
      Provider<AyatService> ayatServiceProvider) {
    this.contextProvider = contextProvider;
    this.murattalDownloadServiceProvider = murattalDownloadServiceProvider;
    this.ayatServiceProvider = ayatServiceProvider;
  }

  @Override
  public MurattalFileManagerImpl get() {
    // Resolves all three providers on every call and returns a new object each time.
    return newInstance(contextProvider.get(), murattalDownloadServiceProvider.get(), ayatServiceProvider.get());
  }

  public static MurattalFileManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<MurattalDownloadService> murattalDownloadServiceProvider,
      Provider<AyatService> ayatServiceProvider) {
    return new MurattalFileManagerImpl_Factory(contextProvider, murattalDownloadServiceProvider, ayatServiceProvider);
  }

  public static MurattalFileManagerImpl newInstance(Context context,
      MurattalDownloadService murattalDownloadService, AyatService ayatService) {
    return new MurattalFileManagerImpl(context, murattalDownloadService, ayatService);
  }
}

/*
 * Builds MurattalDownloadServiceImpl objects for Dagger from an Android Context, a
 * DownloadedRecitationDao and a RecitationBackend. create stores a provider for each, and get
 * resolves all three and hands them to newInstance, which calls the constructor.
 */
package com.zenvavio.quran.module.murattal.service.impl;

import android.content.Context;

import com.zenvavio.quran.module.murattal.backend.RecitationBackend;
import com.zenvavio.quran.module.murattal.dao.DownloadedRecitationDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MurattalDownloadServiceImpl_Factory implements Factory<MurattalDownloadServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadedRecitationDao> downloadedRecitationDaoProvider;

  private final Provider<RecitationBackend> recitationBackendProvider;

  private MurattalDownloadServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<DownloadedRecitationDao> downloadedRecitationDaoProvider,
      Provider<RecitationBackend> recitationBackendProvider) {
    this.contextProvider = contextProvider;
    this.downloadedRecitationDaoProvider = downloadedRecitationDaoProvider;
    this.recitationBackendProvider = recitationBackendProvider;
  }

  @Override
  public MurattalDownloadServiceImpl get() {
    // Every call resolves the three providers afresh and builds a new object, so this factory
    // keeps no instance of its own.
    return newInstance(contextProvider.get(), downloadedRecitationDaoProvider.get(), recitationBackendProvider.get());
  }

  public static MurattalDownloadServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<DownloadedRecitationDao> downloadedRecitationDaoProvider,
      Provider<RecitationBackend> recitationBackendProvider) {
    return new MurattalDownloadServiceImpl_Factory(contextProvider, downloadedRecitationDaoProvider, recitationBackendProvider);
  }

  /**
   * The argument order must match the MurattalDownloadServiceImpl constructor, since the values
   * are passed through unchanged.
   */
  public static MurattalDownloadServiceImpl newInstance(Context context,
      DownloadedRecitationDao downloadedRecitationDao, RecitationBackend recitationBackend) {
    return new MurattalDownloadServiceImpl(context, downloadedRecitationDao, recitationBackend);
  }
}

/*
 * Hands Dagger a DownloadedRecitationDao. get takes the AppDatabase from appDatabaseProvider,
 * passes it to MurattalModule.Companion.provideDownloadedRecitationDao and rejects a null result.
 */
package com.zenvavio.quran.module.murattal;

import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.module.murattal.dao.DownloadedRecitationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies DownloadedRecitationDao from the module companion, taken from the AppDatabase instance
 * that the provider yields.
 */
public final class MurattalModule_Companion_ProvideDownloadedRecitationDaoFactory implements Factory<DownloadedRecitationDao> {
  /**
   * The database is requested on every get rather than once at construction.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private MurattalModule_Companion_ProvideDownloadedRecitationDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DownloadedRecitationDao get() {
    // No DAO is cached in this factory, so each get asks the companion method for it again.
    return provideDownloadedRecitationDao(appDatabaseProvider.get());
  }

  /**
   * Because the constructor is private, this is the only way to get an instance.
   */
  public static MurattalModule_Companion_ProvideDownloadedRecitationDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new MurattalModule_Companion_ProvideDownloadedRecitationDaoFactory(appDatabaseProvider);
  }

  public static DownloadedRecitationDao provideDownloadedRecitationDao(AppDatabase appDatabase) {
    // A null from the companion method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(MurattalModule.Companion.provideDownloadedRecitationDao(appDatabase));
  }
}

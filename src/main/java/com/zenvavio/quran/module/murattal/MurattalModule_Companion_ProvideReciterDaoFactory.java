/*
 * Builds a ReciterDao for injection: get() asks the provider for the current AppDatabase on every
 * call and passes it to MurattalModule.Companion.provideReciterDao, whose result must not be null.
 */
package com.zenvavio.quran.module.murattal;

import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.module.murattal.dao.ReciterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies ReciterDao from the module companion, taken from the AppDatabase instance that the
 * provider yields.
 */
public final class MurattalModule_Companion_ProvideReciterDaoFactory implements Factory<ReciterDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private MurattalModule_Companion_ProvideReciterDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ReciterDao get() {
    return provideReciterDao(appDatabaseProvider.get());
  }

  public static MurattalModule_Companion_ProvideReciterDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new MurattalModule_Companion_ProvideReciterDaoFactory(appDatabaseProvider);
  }

  public static ReciterDao provideReciterDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing DAO fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(MurattalModule.Companion.provideReciterDao(appDatabase));
  }
}

/*
 * Dagger factory that produces an AppDatabase by taking a Context from its provider and passing it
 * to the module companion's method. get() runs that method on every call and stores nothing. The
 * static provideAppDatabase exposes the same logic without a factory instance.
 */
package com.zenvavio.quran.di;

import android.content.Context;

import com.zenvavio.quran.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the AppDatabase singleton from the module companion, opened with the application
 * context that the provider yields.
 */
public final class AppModule_Companion_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private AppModule_Companion_ProvideAppDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The provider is asked for the Context on each call, not once at construction.
    return provideAppDatabase(contextProvider.get());
  }

  public static AppModule_Companion_ProvideAppDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAppDatabase(context));
  }
}

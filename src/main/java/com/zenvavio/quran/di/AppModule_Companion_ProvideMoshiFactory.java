/*
 * Supplies the Moshi instance from the module through a stateless factory that create shares as a
 * single instance.
 */
package com.zenvavio.quran.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static AppModule_Companion_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideMoshi());
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    static final AppModule_Companion_ProvideMoshiFactory INSTANCE = new AppModule_Companion_ProvideMoshiFactory();
  }
}

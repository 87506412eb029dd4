/*
 * Registers ReadSuratViewModel in Hilt's view-model map. BindsModule binds the class as a
 * ViewModel under its class key, and KeyModule puts true under the same key to mark the class as
 * injectable through Hilt.
 */
package com.zenvavio.quran.scene.readsurat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReadSuratViewModel_HiltModules {
  private ReadSuratViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReadSuratViewModel.class)
    public abstract ViewModel binds(ReadSuratViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReadSuratViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ReadSingleSuratViewModel in Hilt's view-model map. BindsModule binds the class as a
 * ViewModel under its class key, and KeyModule adds a true entry under the same key, which marks
 * the class as one Hilt can inject.
 */
package com.zenvavio.quran.scene.readsurat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReadSingleSuratViewModel_HiltModules {
  private ReadSingleSuratViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReadSingleSuratViewModel.class)
    public abstract ViewModel binds(ReadSingleSuratViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReadSingleSuratViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

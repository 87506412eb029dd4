/*
 * Registers ReadJuzViewModel in two Dagger map multibindings that share one lazy class key.
 * BindsModule maps the key to the view model itself as a ViewModel, and KeyModule maps the same
 * key to the constant true.
 */
package com.zenvavio.quran.scene.readjuz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReadJuzViewModel_HiltModules {
  private ReadJuzViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReadJuzViewModel.class)
    public abstract ViewModel binds(ReadJuzViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReadJuzViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers SuratListViewModel with Hilt's view-model maps. BindsModule adds the instance to a
 * ViewModel map under its class key, and KeyModule adds a true flag under that same key. Private
 * constructors keep both holders from being instantiated.
 */
package com.zenvavio.quran.scene.home.suratlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuratListViewModel_HiltModules {
  private SuratListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuratListViewModel.class)
    public abstract ViewModel binds(SuratListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuratListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

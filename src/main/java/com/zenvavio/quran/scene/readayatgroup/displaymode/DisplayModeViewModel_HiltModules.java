/*
 * Registers DisplayModeViewModel in Dagger's ViewModel multibinding maps under a lazy class key.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same key to
 * true. The private constructors stop anyone from creating instances of these holder classes.
 */
package com.zenvavio.quran.scene.readayatgroup.displaymode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DisplayModeViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DisplayModeViewModel.class)
    public abstract ViewModel binds(DisplayModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DisplayModeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private DisplayModeViewModel_HiltModules() {
  }
}

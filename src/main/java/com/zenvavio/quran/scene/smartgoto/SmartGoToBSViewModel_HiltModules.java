/*
 * Registers SmartGoToBSViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule maps the class to the view model as a ViewModel, and KeyModule maps the same key to
 * true.
 */
package com.zenvavio.quran.scene.smartgoto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmartGoToBSViewModel_HiltModules {
  private SmartGoToBSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmartGoToBSViewModel.class)
    public abstract ViewModel binds(SmartGoToBSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmartGoToBSViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

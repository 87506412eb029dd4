/*
 * Registers DonationViewModel in two class-keyed maps, one holding the view model under the
 * ViewModel type and one holding a Boolean flag.
 */
package com.zenvavio.quran.scene.donation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DonationViewModel_HiltModules {
  private DonationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DonationViewModel.class)
    public abstract ViewModel binds(DonationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DonationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

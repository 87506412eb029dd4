/*
 * Registers AddBookmarkFolderViewModel in two Dagger multibinding maps, both keyed lazily by its
 * class. One map holds the ViewModel binding, and the other holds a true marker for the same class
 * key.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddBookmarkFolderViewModel_HiltModules {
  private AddBookmarkFolderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body, because the bound instance comes from the view model's injectable
     * constructor and is entered in the ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddBookmarkFolderViewModel.class)
    public abstract ViewModel binds(AddBookmarkFolderViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, since the key alone signals that the view model is registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddBookmarkFolderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

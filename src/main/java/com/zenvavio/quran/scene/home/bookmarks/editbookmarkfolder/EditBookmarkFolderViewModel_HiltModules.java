/*
 * Registers EditBookmarkFolderViewModel with Hilt's view-model maps. BindsModule puts the instance
 * into a ViewModel map keyed by its class. KeyModule puts a true flag under the same class key.
 * The private constructors stop either holder from being instantiated.
 */
package com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBookmarkFolderViewModel_HiltModules {
  private EditBookmarkFolderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBookmarkFolderViewModel.class)
    public abstract ViewModel binds(EditBookmarkFolderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBookmarkFolderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

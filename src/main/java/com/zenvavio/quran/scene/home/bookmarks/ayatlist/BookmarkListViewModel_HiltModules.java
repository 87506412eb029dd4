/*
 * Registers BookmarkListViewModel in Hilt's view model map through two Dagger modules that share
 * the class as key. BindsModule maps that key to the ViewModel binding, and KeyModule adds a
 * constant true entry under it.
 */
package com.zenvavio.quran.scene.home.bookmarks.ayatlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookmarkListViewModel_HiltModules {
  private BookmarkListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookmarkListViewModel.class)
    public abstract ViewModel binds(BookmarkListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookmarkListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

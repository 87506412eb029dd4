/*
 * Supplies KeyModule's boolean map entry for BookmarkFolderListViewModel as a Dagger factory.
 * create returns one shared instance from a lazily loaded holder class. get boxes the result of
 * provide, which delegates to KeyModule.
 */
package com.zenvavio.quran.scene.home.bookmarks;

import dagger.internal.Factory;

public final class BookmarkFolderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookmarkFolderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookmarkFolderListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BookmarkFolderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkFolderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for KeyModule's flag: get and provide both delegate to KeyModule.provide, which
 * returns true, and create hands out one shared instance.
 */
package com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder;

import dagger.internal.Factory;

public final class EditBookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBookmarkFolderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first touches this class, lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final EditBookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

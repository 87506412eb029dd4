package com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder;

import dagger.internal.Factory;

/**
 * Supplies the true marker for AddBookmarkFolderViewModel's key map. get() boxes the KeyModule
 * result, and create() returns one shared instance that carries no state.
 */
public final class AddBookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddBookmarkFolderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built on first access to the holder, that is, on the first create() call, and
   * class initialization keeps it to exactly one.
   */
  private static final class InstanceHolder {
    static final AddBookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

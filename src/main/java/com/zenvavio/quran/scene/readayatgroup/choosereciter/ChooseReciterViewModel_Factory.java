/*
 * Builds ChooseReciterViewModel instances for Dagger. It keeps one provider for a ReciterManager
 * and one for a ReciterDao. Each request reads both providers and passes the two values to the
 * view model constructor through newInstance.
 */
package com.zenvavio.quran.scene.readayatgroup.choosereciter;

import com.zenvavio.quran.module.murattal.dao.ReciterDao;
import com.zenvavio.quran.module.murattal.service.ReciterManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseReciterViewModel_Factory implements Factory<ChooseReciterViewModel> {
  private final Provider<ReciterManager> reciterManagerProvider;

  private final Provider<ReciterDao> reciterDaoProvider;

  private ChooseReciterViewModel_Factory(Provider<ReciterManager> reciterManagerProvider,
      Provider<ReciterDao> reciterDaoProvider) {
    this.reciterManagerProvider = reciterManagerProvider;
    this.reciterDaoProvider = reciterDaoProvider;
  }

  /**
   * Returns a new view model on every call and asks both providers again each time, so whether the
   * dependencies are shared is decided by the providers.
   */
  @Override
  public ChooseReciterViewModel get() {
    return newInstance(reciterManagerProvider.get(), reciterDaoProvider.get());
  }

  /**
   * The constructor is private, so instances come only from here; the providers are stored but not
   * called until get runs.
   */
  public static ChooseReciterViewModel_Factory create(
      Provider<ReciterManager> reciterManagerProvider, Provider<ReciterDao> reciterDaoProvider) {
    return new ChooseReciterViewModel_Factory(reciterManagerProvider, reciterDaoProvider);
  }

  /**
   * Builds the view model directly from ready values; the argument order must match the
   * constructor.
   */
  public static ChooseReciterViewModel newInstance(ReciterManager reciterManager,
      ReciterDao reciterDao) {
    return new ChooseReciterViewModel(reciterManager, reciterDao);
  }
}

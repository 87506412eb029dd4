/*
 * Fills the pushEntityRevisionsService and pullEntityRevisionsService fields of an existing
 * EntitySyncAndroidService. create stores one provider per field, and injectMembers resolves both
 * and routes each value through a static setter. The service must already be constructed, and its
 * fields are written directly, so they must stay non-private and visible within this package.
 */
package com.zenvavio.quran.module.entitysync.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EntitySyncAndroidService_MembersInjector implements MembersInjector<EntitySyncAndroidService> {
  private final Provider<PushEntityRevisionsService> pushEntityRevisionsServiceProvider;

  private final Provider<PullEntityRevisionsService> pullEntityRevisionsServiceProvider;

  private EntitySyncAndroidService_MembersInjector(
      Provider<PushEntityRevisionsService> pushEntityRevisionsServiceProvider,
      Provider<PullEntityRevisionsService> pullEntityRevisionsServiceProvider) {
    this.pushEntityRevisionsServiceProvider = pushEntityRevisionsServiceProvider;
    this.pullEntityRevisionsServiceProvider = pullEntityRevisionsServiceProvider;
  }

  public static MembersInjector<EntitySyncAndroidService> create(
      Provider<PushEntityRevisionsService> pushEntityRevisionsServiceProvider,
      Provider<PullEntityRevisionsService> pullEntityRevisionsServiceProvider) {
    return new EntitySyncAndroidService_MembersInjector(pushEntityRevisionsServiceProvider, pullEntityRevisionsServiceProvider);
  }

  @Override
  public void injectMembers(EntitySyncAndroidService instance) {
    // Push is assigned before pull, so if the pull provider throws, the instance is left with push
    // set and pull unchanged.
    injectPushEntityRevisionsService(instance, pushEntityRevisionsServiceProvider.get());
    injectPullEntityRevisionsService(instance, pullEntityRevisionsServiceProvider.get());
  }

  /**
   * Public and static, so a single field can be assigned without going through a provider.
   */
  public static void injectPushEntityRevisionsService(EntitySyncAndroidService instance,
      PushEntityRevisionsService pushEntityRevisionsService) {
    instance.pushEntityRevisionsService = pushEntityRevisionsService;
  }

  public static void injectPullEntityRevisionsService(EntitySyncAndroidService instance,
      PullEntityRevisionsService pullEntityRevisionsService) {
    instance.pullEntityRevisionsService = pullEntityRevisionsService;
  }
}

/*
 * Declares one method that receives an EntitySyncAndroidService and injects its dependencies.
 */
package com.zenvavio.quran.module.entitysync.service;

public interface EntitySyncAndroidService_GeneratedInjector {
  void injectEntitySyncAndroidService(EntitySyncAndroidService entitySyncAndroidService);
}

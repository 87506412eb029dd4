/*
 * Bridges EntitySyncModule's companion method provideEntityRevisionBackend into Dagger. The
 * factory stores a Retrofit provider, and each get() resolves it and lets the companion object
 * create the EntityRevisionBackend.
 */
package com.zenvavio.quran.module.entitysync;

import com.zenvavio.quran.module.entitysync.backend.EntityRevisionBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class EntitySyncModule_Companion_ProvideEntityRevisionBackendFactory implements Factory<EntityRevisionBackend> {
  private final Provider<Retrofit> retrofitProvider;

  private EntitySyncModule_Companion_ProvideEntityRevisionBackendFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntityRevisionBackend get() {
    // Nothing is cached: the companion method runs again on every get() call.
    return provideEntityRevisionBackend(retrofitProvider.get());
  }

  public static EntitySyncModule_Companion_ProvideEntityRevisionBackendFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EntitySyncModule_Companion_ProvideEntityRevisionBackendFactory(retrofitProvider);
  }

  public static EntityRevisionBackend provideEntityRevisionBackend(Retrofit retrofit) {
    // A null result from the companion method raises a NullPointerException here, before it can
    // reach any code that injects EntityRevisionBackend.
    return Preconditions.checkNotNullFromProvides(EntitySyncModule.Companion.provideEntityRevisionBackend(retrofit));
  }
}

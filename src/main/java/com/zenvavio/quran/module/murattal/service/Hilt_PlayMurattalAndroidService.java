package com.zenvavio.quran.module.murattal.service;

import androidx.annotation.CallSuper;
import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for PlayMurattalAndroidService: injects it through the service component in onCreate,
 * so the fields are set once PlayMurattalAndroidService.onCreate has called super.onCreate().
 */
public abstract class Hilt_PlayMurattalAndroidService extends MediaSessionService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PlayMurattalAndroidService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked so the manager, and with it the component, is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Safe because PlayMurattalAndroidService is the only class that extends this one.
      ((PlayMurattalAndroidService_GeneratedInjector) this.generatedComponent()).injectPlayMurattalAndroidService(UnsafeCasts.<PlayMurattalAndroidService>unsafeCast(this));
    }
  }
}

/*
 * Sets up dependency injection for DwPushMessageIntentService. onCreate calls inject before
 * super.onCreate, so the injected fields are already set when the superclass's onCreate runs.
 * inject fills them once, through a service component manager built lazily on first use.
 */
package com.talvario.drivewell.app;

import com.talvario.sdk.PushMessageIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of DwPushMessageIntentService: builds the service component and injects the service
 * in onCreate.
 */
public abstract class Hilt_DwPushMessageIntentService extends PushMessageIntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field. The lock is taken only while the manager is
    // still null, and the second test under the lock keeps two threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DwPushMessageIntentService_GeneratedInjector) this.generatedComponent()).injectDwPushMessageIntentService((DwPushMessageIntentService) this);
    }
  }
}

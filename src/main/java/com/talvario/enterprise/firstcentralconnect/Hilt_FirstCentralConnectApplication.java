/*
 * Base application class that owns the root SingletonC component and injects the application's
 * fields once, before the base onCreate runs. componentManager builds that component from an
 * ApplicationContextModule wrapping this application. generatedComponent reads the component back
 * through the manager.
 */
package com.talvario.enterprise.firstcentralconnect;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.talvario.drivewell.app.DwApplication;

public abstract class Hilt_FirstCentralConnectApplication extends DwApplication implements GeneratedComponentManager {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The supplier runs when the manager first asks for the component, not when this field
          // is initialized.
          return DaggerFirstCentralConnectApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(
              Hilt_FirstCentralConnectApplication.this)).build();
        }
      });

  public GeneratedComponentManager componentManager() {
    return applicationComponentManager();
  }

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so repeated or re-entrant calls inject only once.
      injected = true;
      ((FirstCentralConnectApplication_GeneratedInjector) generatedComponent())
          .injectFirstCentralConnectApplication((FirstCentralConnectApplication) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs first so that DwApplication.onCreate already sees the fields set.
    hiltInternalInject();
    super.onCreate();
  }
}

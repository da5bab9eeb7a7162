/*
 * Supplies the LifecycleOwner from ForegroundModule.Companion through one shared, stateless
 * factory object, and checks every result for null.
 */
package com.talvario.mobilesdk.appstate.internal.foreground;

import dagger.internal.Factory;

import androidx.lifecycle.LifecycleOwner;

import app.sensor.Preconditions;

public final class ForegroundModule_Companion_ProvideLifecycleOwnerFactory implements Factory {
  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner();
  }

  public static ForegroundModule_Companion_ProvideLifecycleOwnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifecycleOwner provideLifecycleOwner() {
    LifecycleOwner lifecycleOwner = ForegroundModule.Companion.provideLifecycleOwner();
    // Throws when the module method returns null, so get never hands out a null LifecycleOwner.
    Preconditions.checkNotNullFromProvides(lifecycleOwner);
    return lifecycleOwner;
  }

  /**
   * INSTANCE is built when create first loads this holder, then reused.
   */
  public static final class InstanceHolder {
    private static final ForegroundModule_Companion_ProvideLifecycleOwnerFactory INSTANCE = new ForegroundModule_Companion_ProvideLifecycleOwnerFactory();

    private InstanceHolder() {}
  }
}

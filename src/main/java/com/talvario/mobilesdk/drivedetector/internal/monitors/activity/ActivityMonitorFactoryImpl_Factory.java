/*
 * Dagger factory for ActivityMonitorFactoryImpl, which needs no inputs.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.activity;

import dagger.internal.Factory;

public final class ActivityMonitorFactoryImpl_Factory implements Factory {
  @Override
  public ActivityMonitorFactoryImpl get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory, which the holder class initializes on first access.
   */
  public static ActivityMonitorFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Creates a new ActivityMonitorFactoryImpl on every call, so get() also gives out a new one each
   * time.
   */
  public static ActivityMonitorFactoryImpl newInstance() {
    return new ActivityMonitorFactoryImpl();
  }

  public static final class InstanceHolder {
    private static final ActivityMonitorFactoryImpl_Factory INSTANCE = new ActivityMonitorFactoryImpl_Factory();

    private InstanceHolder() {}
  }
}

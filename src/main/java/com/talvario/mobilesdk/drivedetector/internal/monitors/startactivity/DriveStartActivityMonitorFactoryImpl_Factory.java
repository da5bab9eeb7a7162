/*
 * Dependency-free injection factory for DriveStartActivityMonitorFactoryImpl, handed out as one
 * lazily held shared instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity;

import dagger.internal.Factory;

public final class DriveStartActivityMonitorFactoryImpl_Factory implements Factory {
  @Override
  public DriveStartActivityMonitorFactoryImpl get() {
    // A new product is built on each get; only the factory itself is shared.
    return newInstance();
  }

  public static DriveStartActivityMonitorFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriveStartActivityMonitorFactoryImpl newInstance() {
    return new DriveStartActivityMonitorFactoryImpl();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until create() first touches it.
   */
  public static final class InstanceHolder {
    private static final DriveStartActivityMonitorFactoryImpl_Factory INSTANCE = new DriveStartActivityMonitorFactoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}

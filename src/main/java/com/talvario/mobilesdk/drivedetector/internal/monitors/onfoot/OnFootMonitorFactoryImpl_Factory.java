/*
 * Injection factory for OnFootMonitorFactoryImpl, which needs no dependencies, so one shared
 * factory serves all requests.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot;

import dagger.internal.Factory;

public final class OnFootMonitorFactoryImpl_Factory implements Factory {
  @Override
  public OnFootMonitorFactoryImpl get() {
    // Each get builds a fresh product even though the factory itself is shared.
    return newInstance();
  }

  public static OnFootMonitorFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnFootMonitorFactoryImpl newInstance() {
    return new OnFootMonitorFactoryImpl();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until create() first touches it, and
   * JVM class initialization builds it only once.
   */
  public static final class InstanceHolder {
    private static final OnFootMonitorFactoryImpl_Factory INSTANCE = new OnFootMonitorFactoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}

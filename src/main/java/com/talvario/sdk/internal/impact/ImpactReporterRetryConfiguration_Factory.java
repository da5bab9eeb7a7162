/*
 * Supplies ImpactReporterRetryConfiguration, which takes no dependencies. create() hands out one
 * shared factory from InstanceHolder, and each get() or newInstance() call constructs a fresh
 * configuration object.
 */
package com.talvario.sdk.internal.impact;

import dagger.internal.Factory;

public final class ImpactReporterRetryConfiguration_Factory implements Factory<ImpactReporterRetryConfiguration> {
  @Override
  public ImpactReporterRetryConfiguration get() {
    return newInstance();
  }

  public static ImpactReporterRetryConfiguration_Factory create() {
    return InstanceHolder.instance();
  }

  public static ImpactReporterRetryConfiguration newInstance() {
    return new ImpactReporterRetryConfiguration();
  }

  /**
   * Java initialises INSTANCE only when this holder class is first used, with no explicit locking
   * needed.
   */
  public abstract static class InstanceHolder {
    private static final ImpactReporterRetryConfiguration_Factory INSTANCE = new ImpactReporterRetryConfiguration_Factory();

    public static ImpactReporterRetryConfiguration_Factory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies ImpactUploadExponentialBackoff with no dependencies: create() always returns the single
 * factory kept in InstanceHolder, and get() delegates to newInstance(), which constructs a new
 * backoff object each time.
 */
package com.talvario.sdk.internal.impact;

import dagger.internal.Factory;

public final class ImpactUploadExponentialBackoff_Factory implements Factory<ImpactUploadExponentialBackoff> {
  @Override
  public ImpactUploadExponentialBackoff get() {
    return newInstance();
  }

  public static ImpactUploadExponentialBackoff_Factory create() {
    return InstanceHolder.instance();
  }

  /**
   * Callable directly, bypassing the shared factory.
   */
  public static ImpactUploadExponentialBackoff newInstance() {
    return new ImpactUploadExponentialBackoff();
  }

  public abstract static class InstanceHolder {
    private static final ImpactUploadExponentialBackoff_Factory INSTANCE = new ImpactUploadExponentialBackoff_Factory();

    public static ImpactUploadExponentialBackoff_Factory instance() {
      return INSTANCE;
    }
  }
}

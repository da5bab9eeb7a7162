/*
 * Dagger factory for TimeProviderImpl, which needs no dependencies. create returns one shared
 * factory from a holder class, while get builds a new TimeProviderImpl on every call.
 */
package com.talvario.sdk.internal.util;

import dagger.internal.Factory;

public final class TimeProviderImpl_Factory implements Factory<TimeProviderImpl> {
  @Override
  public TimeProviderImpl get() {
    return newInstance();
  }

  public static TimeProviderImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static TimeProviderImpl newInstance() {
    return new TimeProviderImpl();
  }

  public abstract static class InstanceHolder {
    private static final TimeProviderImpl_Factory INSTANCE = new TimeProviderImpl_Factory();

    public static TimeProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

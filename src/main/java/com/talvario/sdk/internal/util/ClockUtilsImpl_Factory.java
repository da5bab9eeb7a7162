/*
 * Dagger factory for ClockUtilsImpl, which needs no dependencies. create returns one shared
 * factory, held in a nested holder class, while get builds a new ClockUtilsImpl on every call.
 */
package com.talvario.sdk.internal.util;

import dagger.internal.Factory;

public final class ClockUtilsImpl_Factory implements Factory<ClockUtilsImpl> {
  @Override
  public ClockUtilsImpl get() {
    return newInstance();
  }

  public static ClockUtilsImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ClockUtilsImpl newInstance() {
    return new ClockUtilsImpl();
  }

  public abstract static class InstanceHolder {
    private static final ClockUtilsImpl_Factory INSTANCE = new ClockUtilsImpl_Factory();

    public static ClockUtilsImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

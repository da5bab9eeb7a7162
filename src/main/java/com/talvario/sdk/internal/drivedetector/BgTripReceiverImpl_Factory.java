/*
 * Dagger factory for BgTripReceiverImpl, which takes no dependencies. One shared factory serves
 * every caller, while get still builds a new receiver on each call.
 */
package com.talvario.sdk.internal.drivedetector;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class BgTripReceiverImpl_Factory implements Factory {
  @Override
  public BgTripReceiverImpl get() {
    return newInstance();
  }

  public static BgTripReceiverImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BgTripReceiverImpl newInstance() {
    return new BgTripReceiverImpl();
  }

  // Lazy holder: INSTANCE is created only when getInstance first loads this class, which the JVM
  // does exactly once.
  public abstract static class InstanceHolder {
    private static final BgTripReceiverImpl_Factory INSTANCE = new BgTripReceiverImpl_Factory();

    public static BgTripReceiverImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}

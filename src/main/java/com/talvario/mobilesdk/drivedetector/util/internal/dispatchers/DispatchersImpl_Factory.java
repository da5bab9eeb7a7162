/*
 * Dagger factory that hands out DispatchersImpl objects. The factory itself is one shared object,
 * kept in a nested holder class that is only initialised when create() is first called.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.dispatchers;

import dagger.internal.Factory;

public final class DispatchersImpl_Factory implements Factory {
  @Override
  public DispatchersImpl get() {
    // Builds a new DispatchersImpl on every call, so nothing is cached at this level.
    return newInstance();
  }

  public static DispatchersImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersImpl newInstance() {
    return new DispatchersImpl();
  }

  public static final class InstanceHolder {
    private static final DispatchersImpl_Factory INSTANCE = new DispatchersImpl_Factory();

    private InstanceHolder() {
    }
  }
}

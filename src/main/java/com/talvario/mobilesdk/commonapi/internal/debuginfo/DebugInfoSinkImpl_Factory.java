/*
 * Creates DebugInfoSinkImpl instances for dependency injection through one lazily created factory
 * object. Each get call builds a new sink with its own empty state map and event buffer.
 */
package com.talvario.mobilesdk.commonapi.internal.debuginfo;

import dagger.internal.Factory;

public final class DebugInfoSinkImpl_Factory implements Factory {
  @Override
  public DebugInfoSinkImpl get() {
    return newInstance();
  }

  public static DebugInfoSinkImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugInfoSinkImpl newInstance() {
    return new DebugInfoSinkImpl();
  }

  public static final class InstanceHolder {
    private static final DebugInfoSinkImpl_Factory INSTANCE = new DebugInfoSinkImpl_Factory();

    private InstanceHolder() {}
  }
}

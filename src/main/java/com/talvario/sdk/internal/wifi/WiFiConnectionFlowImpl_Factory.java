/*
 * Dagger factory for WiFiConnectionFlowImpl, which takes no dependencies. create always returns
 * the same factory held in InstanceHolder, yet get still builds a fresh WiFiConnectionFlowImpl
 * each call.
 */
package com.talvario.sdk.internal.wifi;

import dagger.internal.Factory;

public final class WiFiConnectionFlowImpl_Factory implements Factory<WiFiConnectionFlowImpl> {
  @Override
  public WiFiConnectionFlowImpl get() {
    return newInstance();
  }

  public static WiFiConnectionFlowImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static WiFiConnectionFlowImpl newInstance() {
    return new WiFiConnectionFlowImpl();
  }

  public abstract static class InstanceHolder {
    private static final WiFiConnectionFlowImpl_Factory INSTANCE = new WiFiConnectionFlowImpl_Factory();

    public static WiFiConnectionFlowImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

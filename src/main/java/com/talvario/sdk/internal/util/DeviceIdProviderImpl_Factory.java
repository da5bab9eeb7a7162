/*
 * Dagger factory for DeviceIdProviderImpl that holds a single untyped Provider.
 */
package com.talvario.sdk.internal.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdProviderImpl_Factory implements Factory<DeviceIdProviderImpl> {
  private final Provider upstreamProvider;

  public DeviceIdProviderImpl_Factory(Provider upstreamProvider) {
    this.upstreamProvider = upstreamProvider;
  }

  @Override
  public DeviceIdProviderImpl get() {
    // The provider itself is handed to the constructor, not a value drawn from it, so any lookup
    // happens inside DeviceIdProviderImpl.
    return newInstance(upstreamProvider);
  }

  public static DeviceIdProviderImpl_Factory create(
      Provider upstreamProvider) {
    return new DeviceIdProviderImpl_Factory(upstreamProvider);
  }

  public static DeviceIdProviderImpl newInstance(Provider upstream) {
    return new DeviceIdProviderImpl(upstream);
  }
}

/*
 * Dagger factory for LocationEnvImpl that holds a single Context provider.
 */
package com.talvario.sdk.internal.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class LocationEnvImpl_Factory implements Factory<LocationEnvImpl> {
  private final Provider<Context> contextProvider;

  public LocationEnvImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationEnvImpl get() {
    // The context is drawn on each get, so every call returns a separate LocationEnvImpl rather
    // than a cached one.
    return newInstance(contextProvider.get());
  }

  public static LocationEnvImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationEnvImpl_Factory(contextProvider);
  }

  public static LocationEnvImpl newInstance(Context context) {
    return new LocationEnvImpl(context);
  }
}

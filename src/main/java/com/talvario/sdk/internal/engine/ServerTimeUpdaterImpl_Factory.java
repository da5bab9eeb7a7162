/*
 * Dagger factory that builds a ServerTimeUpdaterImpl from a ServerSync and a
 * FilterEngineInterface. It asks both providers again on every get, so each call returns a new
 * updater.
 */
package com.talvario.sdk.internal.engine;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.ServerSync;

@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class ServerTimeUpdaterImpl_Factory implements Factory {
  // Despite its name, this provider must yield a ServerSync; get casts its value to that type and
  // throws ClassCastException otherwise.
  private final Provider serverTimeProvider;

  private final Provider filterEngineProvider;

  public ServerTimeUpdaterImpl_Factory(Provider serverTimeProvider,
      Provider filterEngineProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.filterEngineProvider = filterEngineProvider;
  }

  @Override
  public ServerTimeUpdaterImpl get() {
    return newInstance((ServerSync) serverTimeProvider.get(), (FilterEngineInterface) filterEngineProvider.get());
  }

  public static ServerTimeUpdaterImpl_Factory create(
      Provider serverTimeProvider,
      Provider filterEngineProvider) {
    // Keep the order server provider, then engine provider; the raw types let a swap compile.
    return new ServerTimeUpdaterImpl_Factory(serverTimeProvider, filterEngineProvider);
  }

  public static ServerTimeUpdaterImpl newInstance(ServerSync serverSync,
      FilterEngineInterface filterEngine) {
    return new ServerTimeUpdaterImpl(serverSync, filterEngine);
  }
}

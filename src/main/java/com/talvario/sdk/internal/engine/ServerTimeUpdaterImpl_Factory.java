package com.talvario.sdk.internal.engine;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.core.internal.ServerSync;

/**
 * Builds ServerTimeUpdaterImpl. serverTimeProvider supplies the ServerSync and
 * filterEngineProvider the FilterEngineInterface.
 */
@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class ServerTimeUpdaterImpl_Factory implements c_2 {
  private final a_2 serverTimeProvider;

  private final a_2 filterEngineProvider;

  public ServerTimeUpdaterImpl_Factory(a_2 serverTimeProvider,
      a_2 filterEngineProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.filterEngineProvider = filterEngineProvider;
  }

  // Each call reads both providers again and returns a new updater. A provider of the wrong type
  // fails here with ClassCastException.
  @Override
  public ServerTimeUpdaterImpl get() {
    return newInstance((ServerSync) serverTimeProvider.get(), (FilterEngineInterface) filterEngineProvider.get());
  }

  public static ServerTimeUpdaterImpl_Factory create(
      a_2 serverTimeProvider,
      a_2 filterEngineProvider) {
    return new ServerTimeUpdaterImpl_Factory(serverTimeProvider, filterEngineProvider);
  }

  public static ServerTimeUpdaterImpl newInstance(ServerSync serverSync,
      FilterEngineInterface filterEngine) {
    return new ServerTimeUpdaterImpl(serverSync, filterEngine);
  }
}

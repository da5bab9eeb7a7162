/*
 * Dagger factory whose get asks the engine provider for a FilterEngineManager and the config
 * provider for a FeConfigFactory. It then builds a new FilterEngineOneCmt from them on every call.
 */
package com.talvario.sdk.internal.engine;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.FeConfigFactory;

import api.FilterEngineManager;

/**
 * Builds FilterEngineOneCmt from a FilterEngineManager provider and a FeConfigFactory provider.
 */
@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class FilterEngineOneCmt_Factory implements Factory {
  // This is a raw provider whose value is cast to FilterEngineManager in get, so a mismatched
  // provider fails only then.
  private final Provider engineProvider;

  private final Provider feConfigFactoryProvider;

  public FilterEngineOneCmt_Factory(Provider engineProvider,
      Provider feConfigFactoryProvider) {
    this.engineProvider = engineProvider;
    this.feConfigFactoryProvider = feConfigFactoryProvider;
  }

  @Override
  public FilterEngineOneCmt get() {
    return newInstance((FilterEngineManager) engineProvider.get(), (FeConfigFactory) feConfigFactoryProvider.get());
  }

  public static FilterEngineOneCmt_Factory create(
      Provider engineProvider,
      Provider feConfigFactoryProvider) {
    // The engine provider comes first and the config provider second; both are raw, so a swap
    // compiles.
    return new FilterEngineOneCmt_Factory(engineProvider, feConfigFactoryProvider);
  }

  public static FilterEngineOneCmt newInstance(FilterEngineManager engine,
      FeConfigFactory feConfigFactory) {
    // Used by get, and also lets callers build directly from instances.
    return new FilterEngineOneCmt(engine, feConfigFactory);
  }
}

package com.talvario.sdk.internal.engine;

import G4.c_2;

import U4.a_2;

import com.talvario.sdk.FeConfigFactory;

import filterengine.EngineHost;

/**
 * Builds FilterEngineOneCmt from an EngineHost provider and a FeConfigFactory provider.
 */
@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class FilterEngineOneCmt_Factory implements c_2 {
  private final a_2 engineProvider;

  private final a_2 feConfigFactoryProvider;

  public FilterEngineOneCmt_Factory(a_2 engineProvider,
      a_2 feConfigFactoryProvider) {
    this.engineProvider = engineProvider;
    this.feConfigFactoryProvider = feConfigFactoryProvider;
  }

  // Each call reads both providers again and returns a new engine wrapper. A provider of the wrong
  // type fails here with ClassCastException.
  @Override
  public FilterEngineOneCmt get() {
    return newInstance((EngineHost) engineProvider.get(), (FeConfigFactory) feConfigFactoryProvider.get());
  }

  public static FilterEngineOneCmt_Factory create(
      a_2 engineProvider,
      a_2 feConfigFactoryProvider) {
    return new FilterEngineOneCmt_Factory(engineProvider, feConfigFactoryProvider);
  }

  public static FilterEngineOneCmt newInstance(EngineHost engine,
      FeConfigFactory feConfigFactory) {
    return new FilterEngineOneCmt(engine, feConfigFactory);
  }
}

/*
 * Supplies TrendsViewModel's key, its fully qualified class name from
 * TrendsViewModel_HiltModules.KeyModule, as a Dagger Factory. create hands out one shared
 * instance, and get delegates to the static provide.
 */
package com.talvario.drivewell.features.trends.domain;

import dagger.internal.Factory;

public final class TrendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final TrendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrendsViewModel_HiltModules_KeyModule_ProvideFactory();

  public static TrendsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return TrendsViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * Returns MoreViewModel's fully qualified class name as a String. create hands out one shared,
 * stateless instance, and get and the static provide return the same key on every call.
 */
package com.talvario.drivewell.app;

import dagger.internal.Factory;

/**
 * The key under which Hilt's view-model factory finds MoreViewModel.
 */
public final class MoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final MoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreViewModel_HiltModules_KeyModule_ProvideFactory();

  public static MoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return "com.talvario.drivewell.app.MoreViewModel";
  }

  @Override
  public String get() {
    return provide();
  }
}

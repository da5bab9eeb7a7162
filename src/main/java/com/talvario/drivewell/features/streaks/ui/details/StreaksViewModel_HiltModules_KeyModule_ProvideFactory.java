/*
 * Supplies StreaksViewModel's key string as a Dagger Factory. A single shared instance is handed
 * out by create, and both get and the static provide return
 * StreaksViewModel_HiltModules.KeyModule.provide().
 */
package com.talvario.drivewell.features.streaks.ui.details;

import dagger.internal.Factory;

public final class StreaksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final StreaksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreaksViewModel_HiltModules_KeyModule_ProvideFactory();

  public static StreaksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return StreaksViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * Serves FSMapViewModel's key, its full class name from FSMapViewModel_HiltModules.KeyModule, as a
 * Dagger Factory of String.
 */
package com.talvario.drivewell.features.familysharing.ui.profile;

import dagger.internal.Factory;

public final class FSMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final FSMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FSMapViewModel_HiltModules_KeyModule_ProvideFactory();

  public static FSMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return FSMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * get and the static provide return the same string on every call.
   */
  @Override
  public String get() {
    return provide();
  }
}

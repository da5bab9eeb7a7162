/*
 * Serves FSDetailedViewModel's key, its full class name from
 * FSDetailedViewModel_HiltModules.KeyModule, as a Dagger Factory of String.
 */
package com.talvario.drivewell.features.familysharing.ui.profile;

import dagger.internal.Factory;

public final class FSDetailedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * One stateless instance suffices, so create returns it every time.
   */
  private static final FSDetailedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FSDetailedViewModel_HiltModules_KeyModule_ProvideFactory();

  public static FSDetailedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return FSDetailedViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

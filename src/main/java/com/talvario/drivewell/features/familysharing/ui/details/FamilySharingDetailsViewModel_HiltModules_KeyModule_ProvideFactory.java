/*
 * Dagger factory for the string key of FamilySharingDetailsViewModel; one stateless instance is
 * shared, and get() returns the key from KeyModule.
 */
package com.talvario.drivewell.features.familysharing.ui.details;

import dagger.internal.Factory;

public final class FamilySharingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final FamilySharingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySharingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

  public static FamilySharingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return FamilySharingDetailsViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

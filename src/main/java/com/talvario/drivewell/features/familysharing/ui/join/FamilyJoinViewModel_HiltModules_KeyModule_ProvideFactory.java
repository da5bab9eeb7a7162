/*
 * Dagger factory for the string key of FamilyJoinViewModel; one shared stateless instance serves
 * every request, and get() returns the key from KeyModule.
 */
package com.talvario.drivewell.features.familysharing.ui.join;

import dagger.internal.Factory;

public final class FamilyJoinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final FamilyJoinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyJoinViewModel_HiltModules_KeyModule_ProvideFactory();

  public static FamilyJoinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return FamilyJoinViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

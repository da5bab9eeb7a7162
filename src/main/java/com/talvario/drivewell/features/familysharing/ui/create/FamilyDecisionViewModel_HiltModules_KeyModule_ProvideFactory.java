/*
 * Dagger factory for the string key of FamilyDecisionViewModel; one shared stateless instance
 * serves every request, and get() returns the key from KeyModule.
 */
package com.talvario.drivewell.features.familysharing.ui.create;

import dagger.internal.Factory;

public final class FamilyDecisionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final FamilyDecisionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyDecisionViewModel_HiltModules_KeyModule_ProvideFactory();

  public static FamilyDecisionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return FamilyDecisionViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * A single static instance of this Dagger Factory serves the dashboard view model's key string;
 * create() returns it, and both get() and provide() take the value from KeyModule.provide().
 */
package com.talvario.drivewell.features.challenges.ui.dashboard;

import dagger.internal.Factory;

public final class ChallengeDashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final ChallengeDashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeDashViewModel_HiltModules_KeyModule_ProvideFactory();

  public static ChallengeDashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return ChallengeDashViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

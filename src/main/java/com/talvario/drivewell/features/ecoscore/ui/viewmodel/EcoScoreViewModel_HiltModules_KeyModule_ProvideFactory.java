/*
 * Supplies EcoScoreViewModel's class-name key to Dagger. create returns one shared instance, and
 * both get and the static provide return KeyModule's string.
 */
package com.talvario.drivewell.features.ecoscore.ui.viewmodel;

import dagger.internal.Factory;

public final class EcoScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final EcoScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcoScoreViewModel_HiltModules_KeyModule_ProvideFactory();

  public static EcoScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return EcoScoreViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

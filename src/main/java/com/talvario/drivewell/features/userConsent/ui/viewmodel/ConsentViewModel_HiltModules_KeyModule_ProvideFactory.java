/*
 * Dagger factory for the ConsentViewModel key: get() and the static provide() both return the
 * class-name string from ConsentViewModel_HiltModules.KeyModule.provide.
 */
package com.talvario.drivewell.features.userConsent.ui.viewmodel;

import dagger.internal.Factory;

public final class ConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * It holds no state, so every create() call returns this one shared instance.
   */
  private static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();

  public static ConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return ConsentViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * One shared Dagger Factory instance hands out the view model's key string; create() returns that
 * instance, and get() and the static provide() both pass through to KeyModule.provide().
 */
package com.talvario.drivewell.features.alertCards.ui;

import dagger.internal.Factory;

public final class AlertCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final AlertCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertCardViewModel_HiltModules_KeyModule_ProvideFactory();

  public static AlertCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return AlertCardViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

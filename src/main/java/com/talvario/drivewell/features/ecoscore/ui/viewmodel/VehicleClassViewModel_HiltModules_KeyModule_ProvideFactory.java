/*
 * Supplies VehicleClassViewModel's class-name key to Dagger. create always returns the same static
 * instance, and get and provide both return the string from KeyModule.
 */
package com.talvario.drivewell.features.ecoscore.ui.viewmodel;

import dagger.internal.Factory;

public final class VehicleClassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final VehicleClassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleClassViewModel_HiltModules_KeyModule_ProvideFactory();

  public static VehicleClassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return VehicleClassViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * Dagger factory for the string key of FamilySharingDashboardViewModel; a single stateless
 * instance is shared, and get() returns the same key that KeyModule.provide() builds.
 */
package com.talvario.drivewell.features.familysharing.ui.dashboard;

import dagger.internal.Factory;

public final class FamilySharingDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final FamilySharingDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySharingDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

  public static FamilySharingDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return FamilySharingDashboardViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

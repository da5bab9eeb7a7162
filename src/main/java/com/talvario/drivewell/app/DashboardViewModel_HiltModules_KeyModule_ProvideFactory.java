/*
 * Supplies the string key that pairs DashboardViewModel with its Hilt factory.
 */
package com.talvario.drivewell.app;

import dagger.internal.Factory;

/**
 * The key under which Hilt's view-model factory finds DashboardViewModel.
 */
public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * One shared instance is enough, since the factory keeps no state.
   */
  private static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();

  public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  /**
   * Returns the view model's fully qualified class name, which serves as the key.
   */
  public static String provide() {
    return "com.talvario.drivewell.app.DashboardViewModel";
  }

  @Override
  public String get() {
    return provide();
  }
}

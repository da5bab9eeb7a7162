/*
 * Supplies the string key that pairs DwAppViewModel with its Hilt factory.
 */
package com.talvario.drivewell.app;

import dagger.internal.Factory;

/**
 * The key under which Hilt's view-model factory finds DwAppViewModel.
 */
public final class DwAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * One shared instance is enough, since the factory keeps no state.
   */
  private static final DwAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DwAppViewModel_HiltModules_KeyModule_ProvideFactory();

  public static DwAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  /**
   * Returns the view model's fully qualified class name, which serves as the key.
   */
  public static String provide() {
    return "com.talvario.drivewell.app.DwAppViewModel";
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * Gives Hilt one fixed name string for SettingsViewModel through a single shared, stateless
 * factory; get and provide return the same text.
 */
package com.talvario.drivewell.app;

import dagger.internal.Factory;

/**
 * The key under which Hilt's view-model factory finds SettingsViewModel.
 */
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();

  public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    // Equals SettingsViewModel's package plus class name.
    return "com.talvario.drivewell.app.SettingsViewModel";
  }

  @Override
  public String get() {
    return provide();
  }
}

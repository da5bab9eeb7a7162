/*
 * Declares the call through which Hilt's component injects a SettingsFragment.
 */
package com.talvario.drivewell.app;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

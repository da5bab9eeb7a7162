package com.talvario.drivewell.app;

/**
 * Hilt base of SettingsFragment: its injection takes the place of DwFragment's.
 */
public abstract class Hilt_SettingsFragment extends DwFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
    }
  }
}

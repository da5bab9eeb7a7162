package com.talvario.drivewell.app;

/**
 * Hilt base of DwApp: its injection takes the place of TabActivity's.
 */
public abstract class Hilt_DwApp extends TabActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DwApp_GeneratedInjector) generatedComponent()).injectDwApp((DwApp) this);
    }
  }
}

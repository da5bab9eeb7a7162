package com.talvario.drivewell.app;

/**
 * Hilt base of CrashAssistFragment: its injection takes the place of DwFragment's.
 */
public abstract class Hilt_CrashAssistFragment extends DwFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CrashAssistFragment_GeneratedInjector) generatedComponent()).injectCrashAssistFragment((CrashAssistFragment) this);
    }
  }
}

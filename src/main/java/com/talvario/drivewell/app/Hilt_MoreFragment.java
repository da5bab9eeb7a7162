package com.talvario.drivewell.app;

/**
 * Hilt base of MoreFragment: its injection takes the place of DwFragment's.
 */
public abstract class Hilt_MoreFragment extends DwFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MoreFragment_GeneratedInjector) generatedComponent()).injectMoreFragment((MoreFragment) this);
    }
  }
}

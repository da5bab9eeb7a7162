package com.talvario.drivewell.app;

/**
 * Hilt base of TabFragment: its injection takes the place of DwFragment's.
 */
public abstract class Hilt_TabFragment extends DwFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TabFragment_GeneratedInjector) generatedComponent()).injectTabFragment((TabFragment) this);
    }
  }
}

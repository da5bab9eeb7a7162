package com.talvario.drivewell.app;

/**
 * Hilt base of DashboardFragment: its injection takes the place of DwFragment's.
 */
public abstract class Hilt_DashboardFragment extends DwFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((DashboardFragment_GeneratedInjector) generatedComponent()).injectDashboardFragment((DashboardFragment) this);
    }
  }
}

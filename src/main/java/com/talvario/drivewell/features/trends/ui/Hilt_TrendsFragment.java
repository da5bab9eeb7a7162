package com.talvario.drivewell.features.trends.ui;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of TrendsFragment: the attach-time injection of DwFragment is extended to the members of
 * TrendsFragment.
 */
public abstract class Hilt_TrendsFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_TrendsFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TrendsFragment_GeneratedInjector) generatedComponent()).injectTrendsFragment((TrendsFragment) this);
    }
  }
}

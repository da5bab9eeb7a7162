package com.talvario.drivewell.features.streaks.ui.details;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of StreaksFragment: the attach-time injection of DwFragment is extended to the members of
 * StreaksFragment.
 */
public abstract class Hilt_StreaksFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_StreaksFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((StreaksFragment_GeneratedInjector) generatedComponent()).injectStreaksFragment((StreaksFragment) this);
    }
  }
}

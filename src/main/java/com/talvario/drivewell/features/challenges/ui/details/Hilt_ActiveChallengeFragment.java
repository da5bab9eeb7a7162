package com.talvario.drivewell.features.challenges.ui.details;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of ActiveChallengeFragment: the attach-time injection of DwFragment is extended to the members of
 * ActiveChallengeFragment.
 */
public abstract class Hilt_ActiveChallengeFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_ActiveChallengeFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ActiveChallengeFragment_GeneratedInjector) generatedComponent()).injectActiveChallengeFragment((ActiveChallengeFragment) this);
    }
  }
}

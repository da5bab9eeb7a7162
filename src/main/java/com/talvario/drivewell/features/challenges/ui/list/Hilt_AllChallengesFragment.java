package com.talvario.drivewell.features.challenges.ui.list;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of AllChallengesFragment: the attach-time injection of DwFragment is extended to the members of
 * AllChallengesFragment.
 */
public abstract class Hilt_AllChallengesFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_AllChallengesFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AllChallengesFragment_GeneratedInjector) generatedComponent()).injectAllChallengesFragment((AllChallengesFragment) this);
    }
  }
}

package com.talvario.drivewell.features.familysharing.ui.profile;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of FSMemberTrendsFragment: the attach-time injection of DwFragment is extended to the members of
 * FSMemberTrendsFragment.
 */
public abstract class Hilt_FSMemberTrendsFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_FSMemberTrendsFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FSMemberTrendsFragment_GeneratedInjector) generatedComponent()).injectFSMemberTrendsFragment((FSMemberTrendsFragment) this);
    }
  }
}

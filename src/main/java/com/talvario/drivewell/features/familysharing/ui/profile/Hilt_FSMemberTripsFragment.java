package com.talvario.drivewell.features.familysharing.ui.profile;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of FSMemberTripsFragment: the attach-time injection of DwFragment is extended to the members of
 * FSMemberTripsFragment.
 */
public abstract class Hilt_FSMemberTripsFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_FSMemberTripsFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FSMemberTripsFragment_GeneratedInjector) generatedComponent()).injectFSMemberTripsFragment((FSMemberTripsFragment) this);
    }
  }
}

package com.talvario.drivewell.features.familysharing.ui.profile;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of FSMemberProfileFragment: the attach-time injection of DwFragment is extended to the members of
 * FSMemberProfileFragment.
 */
public abstract class Hilt_FSMemberProfileFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_FSMemberProfileFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FSMemberProfileFragment_GeneratedInjector) generatedComponent()).injectFSMemberProfileFragment((FSMemberProfileFragment) this);
    }
  }
}

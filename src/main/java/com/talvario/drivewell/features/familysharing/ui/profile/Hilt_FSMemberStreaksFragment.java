package com.talvario.drivewell.features.familysharing.ui.profile;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of FSMemberStreaksFragment: the attach-time injection of DwFragment is extended to the members of
 * FSMemberStreaksFragment.
 */
public abstract class Hilt_FSMemberStreaksFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_FSMemberStreaksFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FSMemberStreaksFragment_GeneratedInjector) generatedComponent()).injectFSMemberStreaksFragment((FSMemberStreaksFragment) this);
    }
  }
}

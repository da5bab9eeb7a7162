package com.talvario.drivewell.features.familysharing.ui.join;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of FamilyJoinByCodeFragment: the attach-time injection of DwFragment is extended to the members of
 * FamilyJoinByCodeFragment.
 */
public abstract class Hilt_FamilyJoinByCodeFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_FamilyJoinByCodeFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FamilyJoinByCodeFragment_GeneratedInjector) generatedComponent()).injectFamilyJoinByCodeFragment((FamilyJoinByCodeFragment) this);
    }
  }
}

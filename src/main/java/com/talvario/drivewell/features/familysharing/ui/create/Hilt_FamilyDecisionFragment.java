package com.talvario.drivewell.features.familysharing.ui.create;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of FamilyDecisionFragment: the attach-time injection of DwFragment is extended to the members of
 * FamilyDecisionFragment.
 */
public abstract class Hilt_FamilyDecisionFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_FamilyDecisionFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FamilyDecisionFragment_GeneratedInjector) generatedComponent()).injectFamilyDecisionFragment((FamilyDecisionFragment) this);
    }
  }
}

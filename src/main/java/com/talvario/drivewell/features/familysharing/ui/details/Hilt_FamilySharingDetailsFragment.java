package com.talvario.drivewell.features.familysharing.ui.details;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of FamilySharingDetailsFragment: the attach-time injection of DwFragment is extended to the members of
 * FamilySharingDetailsFragment.
 */
public abstract class Hilt_FamilySharingDetailsFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_FamilySharingDetailsFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FamilySharingDetailsFragment_GeneratedInjector) generatedComponent()).injectFamilySharingDetailsFragment((FamilySharingDetailsFragment) this);
    }
  }
}

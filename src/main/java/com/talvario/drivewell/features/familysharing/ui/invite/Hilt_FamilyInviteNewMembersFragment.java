package com.talvario.drivewell.features.familysharing.ui.invite;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of FamilyInviteNewMembersFragment: the attach-time injection of DwFragment is extended to the members of
 * FamilyInviteNewMembersFragment.
 */
public abstract class Hilt_FamilyInviteNewMembersFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_FamilyInviteNewMembersFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FamilyInviteNewMembersFragment_GeneratedInjector) generatedComponent()).injectFamilyInviteNewMembersFragment((FamilyInviteNewMembersFragment) this);
    }
  }
}

package com.talvario.drivewell.features.familysharing.ui.profile;

/**
 * Hilt_FSMemberProfileFragment casts its component to this to inject FSMemberProfileFragment.
 */
public interface FSMemberProfileFragment_GeneratedInjector {
  void injectFSMemberProfileFragment(FSMemberProfileFragment fSMemberProfileFragment);
}

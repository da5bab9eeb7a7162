package com.talvario.drivewell.features.familysharing.ui.profile;

/**
 * Hilt_FSMemberStreaksFragment casts its component to this to inject FSMemberStreaksFragment.
 */
public interface FSMemberStreaksFragment_GeneratedInjector {
  void injectFSMemberStreaksFragment(FSMemberStreaksFragment fSMemberStreaksFragment);
}

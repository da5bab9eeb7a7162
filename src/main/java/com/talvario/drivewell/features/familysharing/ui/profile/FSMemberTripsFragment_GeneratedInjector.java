package com.talvario.drivewell.features.familysharing.ui.profile;

/**
 * Hilt_FSMemberTripsFragment casts its component to this to inject FSMemberTripsFragment.
 */
public interface FSMemberTripsFragment_GeneratedInjector {
  void injectFSMemberTripsFragment(FSMemberTripsFragment fSMemberTripsFragment);
}

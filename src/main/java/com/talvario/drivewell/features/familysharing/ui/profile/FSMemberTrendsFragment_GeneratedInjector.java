package com.talvario.drivewell.features.familysharing.ui.profile;

/**
 * Hilt_FSMemberTrendsFragment casts its component to this to inject FSMemberTrendsFragment.
 */
public interface FSMemberTrendsFragment_GeneratedInjector {
  void injectFSMemberTrendsFragment(FSMemberTrendsFragment fSMemberTrendsFragment);
}

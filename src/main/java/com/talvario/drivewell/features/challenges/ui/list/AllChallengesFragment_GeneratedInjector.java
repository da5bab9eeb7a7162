/*
 * Dagger implements this to set AllChallengesFragment's injected members.
 */
package com.talvario.drivewell.features.challenges.ui.list;

public interface AllChallengesFragment_GeneratedInjector {
  void injectAllChallengesFragment(AllChallengesFragment allChallengesFragment);
}

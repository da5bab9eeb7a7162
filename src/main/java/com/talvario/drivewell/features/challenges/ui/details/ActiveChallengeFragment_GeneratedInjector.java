/*
 * Dagger implements this to set ActiveChallengeFragment's injected members.
 */
package com.talvario.drivewell.features.challenges.ui.details;

public interface ActiveChallengeFragment_GeneratedInjector {
  void injectActiveChallengeFragment(ActiveChallengeFragment activeChallengeFragment);
}

/*
 * Static entry Dagger calls to build the challenges service from ChallengesModule; it throws at
 * once if the module returns null.
 */
package com.talvario.drivewell.features.challenges.di;

import com.talvario.drivewell.features.challenges.data.service.ChallengesService;

import dagger.internal.Preconditions;

public final class ChallengesModule_ProvideChallengeServiceFactory {
  private ChallengesModule_ProvideChallengeServiceFactory() {
  }

  public static ChallengesService provideChallengeService() {
    return Preconditions.checkNotNullFromProvides(ChallengesModule.INSTANCE.provideChallengeService());
  }
}

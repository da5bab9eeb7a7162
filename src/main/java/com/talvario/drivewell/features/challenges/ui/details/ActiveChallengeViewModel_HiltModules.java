package com.talvario.drivewell.features.challenges.ui.details;

/**
 * Hilt's modules of ActiveChallengeViewModel: the key under which the view-model component builds it.
 */
public final class ActiveChallengeViewModel_HiltModules {
  private ActiveChallengeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeViewModel";
    }
  }
}

package com.talvario.drivewell.features.challenges.ui.dashboard;

/**
 * Hilt's modules of ChallengeDashViewModel: the key under which the view-model component builds it.
 */
public final class ChallengeDashViewModel_HiltModules {
  private ChallengeDashViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.challenges.ui.dashboard.ChallengeDashViewModel";
    }
  }
}

package com.talvario.drivewell.features.challenges.ui.list;

/**
 * Hilt's modules of ChallengesListViewModel: the key under which the view-model component builds it.
 */
public final class ChallengesListViewModel_HiltModules {
  private ChallengesListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.challenges.ui.list.ChallengesListViewModel";
    }
  }
}

package com.talvario.drivewell.features.trends.domain;

/**
 * Hilt's modules of TrendsViewModel: the key under which the view-model component builds it.
 */
public final class TrendsViewModel_HiltModules {
  private TrendsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.trends.domain.TrendsViewModel";
    }
  }
}

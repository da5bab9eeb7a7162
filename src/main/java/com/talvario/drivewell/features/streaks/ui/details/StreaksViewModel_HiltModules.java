package com.talvario.drivewell.features.streaks.ui.details;

/**
 * Hilt's modules of StreaksViewModel: the key under which the view-model component builds it.
 */
public final class StreaksViewModel_HiltModules {
  private StreaksViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.streaks.ui.details.StreaksViewModel";
    }
  }
}

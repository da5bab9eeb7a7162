package com.talvario.drivewell.features.familysharing.ui.profile;

/**
 * Hilt's modules of FSDetailedViewModel: the key under which the view-model component builds it.
 */
public final class FSDetailedViewModel_HiltModules {
  private FSDetailedViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.familysharing.ui.profile.FSDetailedViewModel";
    }
  }
}

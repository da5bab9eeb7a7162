package com.talvario.drivewell.features.familysharing.ui.profile;

/**
 * Hilt's modules of FSMapViewModel: the key under which the view-model component builds it.
 */
public final class FSMapViewModel_HiltModules {
  private FSMapViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.familysharing.ui.profile.FSMapViewModel";
    }
  }
}

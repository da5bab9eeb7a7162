package com.talvario.drivewell.features.familysharing.ui.details;

/**
 * Hilt's modules of FamilySharingDetailsViewModel: the key under which the view-model component builds it.
 */
public final class FamilySharingDetailsViewModel_HiltModules {
  private FamilySharingDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.familysharing.ui.details.FamilySharingDetailsViewModel";
    }
  }
}

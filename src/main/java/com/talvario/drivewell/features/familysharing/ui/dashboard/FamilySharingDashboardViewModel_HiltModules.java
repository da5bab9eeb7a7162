package com.talvario.drivewell.features.familysharing.ui.dashboard;

/**
 * Hilt's modules of FamilySharingDashboardViewModel: the key under which the view-model component builds it.
 */
public final class FamilySharingDashboardViewModel_HiltModules {
  private FamilySharingDashboardViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.familysharing.ui.dashboard.FamilySharingDashboardViewModel";
    }
  }
}

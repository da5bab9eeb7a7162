package com.talvario.drivewell.features.familysharing.ui.join;

/**
 * Hilt's modules of FamilyJoinViewModel: the key under which the view-model component builds it.
 */
public final class FamilyJoinViewModel_HiltModules {
  private FamilyJoinViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.familysharing.ui.join.FamilyJoinViewModel";
    }
  }
}

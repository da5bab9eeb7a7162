package com.talvario.drivewell.features.familysharing.ui.create;

/**
 * Hilt's modules of FamilyDecisionViewModel: the key under which the view-model component builds it.
 */
public final class FamilyDecisionViewModel_HiltModules {
  private FamilyDecisionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.familysharing.ui.create.FamilyDecisionViewModel";
    }
  }
}

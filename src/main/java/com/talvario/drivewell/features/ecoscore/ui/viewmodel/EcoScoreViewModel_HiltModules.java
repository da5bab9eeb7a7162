package com.talvario.drivewell.features.ecoscore.ui.viewmodel;

/**
 * Hilt's modules of EcoScoreViewModel: the key under which the view-model component builds it.
 */
public final class EcoScoreViewModel_HiltModules {
  private EcoScoreViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel";
    }
  }
}

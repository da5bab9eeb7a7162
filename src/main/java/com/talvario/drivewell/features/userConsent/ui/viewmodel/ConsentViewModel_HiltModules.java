package com.talvario.drivewell.features.userConsent.ui.viewmodel;

/**
 * Hilt's modules of ConsentViewModel: the key under which the view-model component builds it.
 */
public final class ConsentViewModel_HiltModules {
  private ConsentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel";
    }
  }
}

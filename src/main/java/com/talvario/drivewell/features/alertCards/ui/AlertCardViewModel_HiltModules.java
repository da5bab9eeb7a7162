package com.talvario.drivewell.features.alertCards.ui;

/**
 * Hilt's modules of AlertCardViewModel: the key under which the view-model component builds it.
 */
public final class AlertCardViewModel_HiltModules {
  private AlertCardViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.alertCards.ui.AlertCardViewModel";
    }
  }
}

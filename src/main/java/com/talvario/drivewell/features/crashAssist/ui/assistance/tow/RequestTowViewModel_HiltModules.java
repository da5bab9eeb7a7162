package com.talvario.drivewell.features.crashAssist.ui.assistance.tow;

/**
 * Hilt's modules of RequestTowViewModel: the key under which the view-model component builds it.
 */
public final class RequestTowViewModel_HiltModules {
  private RequestTowViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.assistance.tow.RequestTowViewModel";
    }
  }
}

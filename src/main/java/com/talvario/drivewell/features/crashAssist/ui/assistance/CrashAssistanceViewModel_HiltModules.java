package com.talvario.drivewell.features.crashAssist.ui.assistance;

/**
 * Hilt's modules of CrashAssistanceViewModel: the key under which the view-model component builds it.
 */
public final class CrashAssistanceViewModel_HiltModules {
  private CrashAssistanceViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.assistance.CrashAssistanceViewModel";
    }
  }
}

package com.talvario.drivewell.features.crashAssist.ui.assistance.info;

/**
 * Hilt's modules of CrashAssistInfoViewModel: the key under which the view-model component builds it.
 */
public final class CrashAssistInfoViewModel_HiltModules {
  private CrashAssistInfoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoViewModel";
    }
  }
}

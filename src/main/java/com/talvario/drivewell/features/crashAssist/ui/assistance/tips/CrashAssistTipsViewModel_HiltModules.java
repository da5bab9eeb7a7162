package com.talvario.drivewell.features.crashAssist.ui.assistance.tips;

/**
 * Hilt's modules of CrashAssistTipsViewModel: the key under which the view-model component builds it.
 */
public final class CrashAssistTipsViewModel_HiltModules {
  private CrashAssistTipsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsViewModel";
    }
  }
}

package com.talvario.drivewell.features.crashAssist.ui.card;

/**
 * Hilt's modules of CrashAssistCardViewModel: the key under which the view-model component builds it.
 */
public final class CrashAssistCardViewModel_HiltModules {
  private CrashAssistCardViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.card.CrashAssistCardViewModel";
    }
  }
}

package com.talvario.drivewell.features.crashAssist.ui.feedback;

/**
 * Hilt's modules of CrashAssistFeedbackViewModel: the key under which the view-model component builds it.
 */
public final class CrashAssistFeedbackViewModel_HiltModules {
  private CrashAssistFeedbackViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackViewModel";
    }
  }
}

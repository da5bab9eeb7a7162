package com.talvario.drivewell.features.crashAssist.ui.feedback.dialog;

/**
 * Hilt's modules of CrashAssistFeedbackDialogViewModel: the key under which the view-model component builds it.
 */
public final class CrashAssistFeedbackDialogViewModel_HiltModules {
  private CrashAssistFeedbackDialogViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.feedback.dialog.CrashAssistFeedbackDialogViewModel";
    }
  }
}

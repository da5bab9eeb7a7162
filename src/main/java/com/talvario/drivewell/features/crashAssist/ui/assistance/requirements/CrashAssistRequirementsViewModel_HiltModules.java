package com.talvario.drivewell.features.crashAssist.ui.assistance.requirements;

/**
 * Hilt's modules of CrashAssistRequirementsViewModel: the key under which the view-model component builds it.
 */
public final class CrashAssistRequirementsViewModel_HiltModules {
  private CrashAssistRequirementsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsViewModel";
    }
  }
}

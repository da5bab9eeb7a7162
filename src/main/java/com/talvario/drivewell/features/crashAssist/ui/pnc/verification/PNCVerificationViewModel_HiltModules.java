package com.talvario.drivewell.features.crashAssist.ui.pnc.verification;

/**
 * Hilt's modules of PNCVerificationViewModel: the key under which the view-model component builds it.
 */
public final class PNCVerificationViewModel_HiltModules {
  private PNCVerificationViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationViewModel";
    }
  }
}

package com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success;

/**
 * Hilt's modules of PNCVerificationSuccessDialogViewModel: the key under which the view-model component builds it.
 */
public final class PNCVerificationSuccessDialogViewModel_HiltModules {
  private PNCVerificationSuccessDialogViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success.PNCVerificationSuccessDialogViewModel";
    }
  }
}

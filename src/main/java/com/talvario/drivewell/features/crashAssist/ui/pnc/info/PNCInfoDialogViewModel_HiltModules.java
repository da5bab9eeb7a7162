package com.talvario.drivewell.features.crashAssist.ui.pnc.info;

/**
 * Hilt's modules of PNCInfoDialogViewModel: the key under which the view-model component builds it.
 */
public final class PNCInfoDialogViewModel_HiltModules {
  private PNCInfoDialogViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.pnc.info.PNCInfoDialogViewModel";
    }
  }
}

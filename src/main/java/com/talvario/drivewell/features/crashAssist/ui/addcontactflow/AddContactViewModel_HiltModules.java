package com.talvario.drivewell.features.crashAssist.ui.addcontactflow;

/**
 * Hilt's modules of AddContactViewModel: the key under which the view-model component builds it.
 */
public final class AddContactViewModel_HiltModules {
  private AddContactViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactViewModel";
    }
  }
}

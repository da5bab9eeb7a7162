package com.talvario.drivewell.features.crashAssist.ui.shared;

/**
 * Hilt's modules of ContactViewModel: the key under which the view-model component builds it.
 */
public final class ContactViewModel_HiltModules {
  private ContactViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.shared.ContactViewModel";
    }
  }
}

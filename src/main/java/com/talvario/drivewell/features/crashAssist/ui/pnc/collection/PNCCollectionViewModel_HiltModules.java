package com.talvario.drivewell.features.crashAssist.ui.pnc.collection;

/**
 * Hilt's modules of PNCCollectionViewModel: the key under which the view-model component builds it.
 */
public final class PNCCollectionViewModel_HiltModules {
  private PNCCollectionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionViewModel";
    }
  }
}

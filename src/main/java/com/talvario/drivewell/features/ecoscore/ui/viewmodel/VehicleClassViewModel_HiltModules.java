package com.talvario.drivewell.features.ecoscore.ui.viewmodel;

/**
 * Hilt's modules of VehicleClassViewModel: the key under which the view-model component builds it.
 */
public final class VehicleClassViewModel_HiltModules {
  private VehicleClassViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.ecoscore.ui.viewmodel.VehicleClassViewModel";
    }
  }
}

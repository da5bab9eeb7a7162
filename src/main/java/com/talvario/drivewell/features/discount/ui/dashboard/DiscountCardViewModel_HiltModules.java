package com.talvario.drivewell.features.discount.ui.dashboard;

/**
 * Hilt's modules of DiscountCardViewModel: the key under which the view-model component builds it.
 */
public final class DiscountCardViewModel_HiltModules {
  private DiscountCardViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardViewModel";
    }
  }
}

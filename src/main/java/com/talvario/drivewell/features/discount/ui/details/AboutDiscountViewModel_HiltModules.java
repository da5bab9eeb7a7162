package com.talvario.drivewell.features.discount.ui.details;

/**
 * Hilt's modules of AboutDiscountViewModel: the key under which the view-model component builds it.
 */
public final class AboutDiscountViewModel_HiltModules {
  private AboutDiscountViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.discount.ui.details.AboutDiscountViewModel";
    }
  }
}

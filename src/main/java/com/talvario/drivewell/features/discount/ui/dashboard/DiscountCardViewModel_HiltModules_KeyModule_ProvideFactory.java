/*
 * Supplies DiscountCardViewModel's key string by forwarding to its KeyModule's provide. One shared
 * INSTANCE is returned by create, and get calls the static provide each time.
 */
package com.talvario.drivewell.features.discount.ui.dashboard;

import dagger.internal.Factory;

public final class DiscountCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final DiscountCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscountCardViewModel_HiltModules_KeyModule_ProvideFactory();

  public static DiscountCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return DiscountCardViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * Supplies AboutDiscountViewModel's key string by forwarding to its KeyModule's provide. One
 * shared INSTANCE is returned by create, and get calls the static provide each time.
 */
package com.talvario.drivewell.features.discount.ui.details;

import dagger.internal.Factory;

public final class AboutDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final AboutDiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutDiscountViewModel_HiltModules_KeyModule_ProvideFactory();

  public static AboutDiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return AboutDiscountViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * Both provide() and get() return the view model's fully qualified class name; one shared
 * stateless instance, created when the class loads, answers every create() call.
 */
package com.talvario.drivewell.app;

import dagger.internal.Factory;

/**
 * The key under which Hilt's view-model factory finds AppModelActivityViewModel.
 */
public final class AppModelActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final AppModelActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppModelActivityViewModel_HiltModules_KeyModule_ProvideFactory();

  public static AppModelActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return "com.talvario.drivewell.app.AppModelActivityViewModel";
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * Dagger factory for the string key under which AddContactViewModel is registered. create returns
 * one shared instance, and get delegates to the static provide, which returns KeyModule's key.
 */
package com.talvario.drivewell.features.crashAssist.ui.addcontactflow;

import dagger.internal.Factory;

public final class AddContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final AddContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddContactViewModel_HiltModules_KeyModule_ProvideFactory();

  public static AddContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return AddContactViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

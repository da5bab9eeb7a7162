/*
 * Supplies the key string of ContactViewModel by forwarding to its KeyModule's provide. One shared
 * INSTANCE is returned by create, and get calls the static provide each time.
 */
package com.talvario.drivewell.features.crashAssist.ui.shared;

import dagger.internal.Factory;

public final class ContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final ContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactViewModel_HiltModules_KeyModule_ProvideFactory();

  public static ContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return ContactViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * Dagger factory for PNCInfoDialogViewModel's key. The shared INSTANCE comes from create(), and
 * get() returns KeyModule's fully qualified class name.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.info;

import dagger.internal.Factory;

public final class PNCInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final PNCInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PNCInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory();

  public static PNCInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return PNCInfoDialogViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

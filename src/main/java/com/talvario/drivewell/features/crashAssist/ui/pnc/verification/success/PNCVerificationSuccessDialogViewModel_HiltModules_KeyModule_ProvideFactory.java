/*
 * Supplies the string key of the PNC verification success dialog's view model by forwarding to
 * KeyModule's provide. A single shared INSTANCE is returned by every create call, and get simply
 * calls the static provide.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success;

import dagger.internal.Factory;

public final class PNCVerificationSuccessDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final PNCVerificationSuccessDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PNCVerificationSuccessDialogViewModel_HiltModules_KeyModule_ProvideFactory();

  public static PNCVerificationSuccessDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return PNCVerificationSuccessDialogViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

/*
 * Returns PNCVerificationViewModel's key to Dagger. create() yields the single INSTANCE, and get()
 * and provide() both give KeyModule's fully qualified class name.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.verification;

import dagger.internal.Factory;

public final class PNCVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final PNCVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PNCVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

  public static PNCVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return PNCVerificationViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

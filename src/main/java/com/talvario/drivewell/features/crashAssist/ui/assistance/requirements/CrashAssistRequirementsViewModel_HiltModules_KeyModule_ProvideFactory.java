/*
 * Dagger factory for the CrashAssistRequirementsViewModel key: one shared instance whose get() and
 * static provide() both return the class name that the key module holds.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.requirements;

import dagger.internal.Factory;

public final class CrashAssistRequirementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final CrashAssistRequirementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashAssistRequirementsViewModel_HiltModules_KeyModule_ProvideFactory();

  public static CrashAssistRequirementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return CrashAssistRequirementsViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

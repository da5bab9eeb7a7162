/*
 * Dagger factory for the CrashAssistanceViewModel key: one shared instance whose get() and static
 * provide() both return the class name held by the key module.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance;

import dagger.internal.Factory;

public final class CrashAssistanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final CrashAssistanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashAssistanceViewModel_HiltModules_KeyModule_ProvideFactory();

  public static CrashAssistanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return CrashAssistanceViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

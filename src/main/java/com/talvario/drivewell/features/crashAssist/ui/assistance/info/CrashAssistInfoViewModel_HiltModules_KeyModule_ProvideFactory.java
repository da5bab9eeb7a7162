/*
 * Dagger factory for the CrashAssistInfoViewModel key: one shared instance whose get() and static
 * provide() both return the class name held by the key module.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.info;

import dagger.internal.Factory;

public final class CrashAssistInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final CrashAssistInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashAssistInfoViewModel_HiltModules_KeyModule_ProvideFactory();

  public static CrashAssistInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return CrashAssistInfoViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

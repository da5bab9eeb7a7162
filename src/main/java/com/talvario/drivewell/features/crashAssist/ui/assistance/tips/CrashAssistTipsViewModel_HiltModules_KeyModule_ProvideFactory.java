/*
 * Dagger factory for the CrashAssistTipsViewModel key: one shared instance whose get() and static
 * provide() both return the class name held by the key module.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tips;

import dagger.internal.Factory;

public final class CrashAssistTipsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final CrashAssistTipsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashAssistTipsViewModel_HiltModules_KeyModule_ProvideFactory();

  public static CrashAssistTipsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return CrashAssistTipsViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

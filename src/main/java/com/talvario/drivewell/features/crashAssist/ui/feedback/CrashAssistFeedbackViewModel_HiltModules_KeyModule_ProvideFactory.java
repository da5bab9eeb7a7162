/*
 * Gives Dagger the view-model key of CrashAssistFeedbackViewModel. create() returns one shared
 * instance, and get() and the static provide() both return KeyModule's fully qualified class name.
 */
package com.talvario.drivewell.features.crashAssist.ui.feedback;

import dagger.internal.Factory;

public final class CrashAssistFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final CrashAssistFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashAssistFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

  public static CrashAssistFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return CrashAssistFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

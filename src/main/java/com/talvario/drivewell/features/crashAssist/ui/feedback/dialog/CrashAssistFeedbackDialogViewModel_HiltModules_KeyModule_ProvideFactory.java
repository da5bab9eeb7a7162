/*
 * Dagger factory for the key of CrashAssistFeedbackDialogViewModel. The single INSTANCE comes from
 * create(), and get() delegates to provide(), which returns KeyModule's fully qualified class name
 * on every call.
 */
package com.talvario.drivewell.features.crashAssist.ui.feedback.dialog;

import dagger.internal.Factory;

public final class CrashAssistFeedbackDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final CrashAssistFeedbackDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashAssistFeedbackDialogViewModel_HiltModules_KeyModule_ProvideFactory();

  public static CrashAssistFeedbackDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return CrashAssistFeedbackDialogViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}

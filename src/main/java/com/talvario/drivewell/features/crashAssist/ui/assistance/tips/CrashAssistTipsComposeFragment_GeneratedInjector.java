/*
 * Entry point through which the Hilt base injects the tips fragment's members.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tips;

public interface CrashAssistTipsComposeFragment_GeneratedInjector {
  void injectCrashAssistTipsComposeFragment(CrashAssistTipsComposeFragment crashAssistTipsComposeFragment);
}

/*
 * Entry point through which the Hilt base injects the info fragment's members.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.info;

public interface CrashAssistInfoComposeFragment_GeneratedInjector {
  void injectCrashAssistInfoComposeFragment(CrashAssistInfoComposeFragment crashAssistInfoComposeFragment);
}

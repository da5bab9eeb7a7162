/*
 * Entry point through which the Hilt base injects the tow fragment's members.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tow;

public interface CrashAssistTowComposeFragment_GeneratedInjector {
  void injectCrashAssistTowComposeFragment(CrashAssistTowComposeFragment crashAssistTowComposeFragment);
}

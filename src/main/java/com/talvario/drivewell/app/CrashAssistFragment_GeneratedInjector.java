/*
 * Declares the injection method through which a CrashAssistFragment receives its dependencies.
 */
package com.talvario.drivewell.app;

public interface CrashAssistFragment_GeneratedInjector {
  void injectCrashAssistFragment(CrashAssistFragment crashAssistFragment);
}

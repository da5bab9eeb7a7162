/*
 * Declares the injection method through which a DwPushMessageIntentService receives its
 * dependencies.
 */
package com.talvario.drivewell.app;

public interface DwPushMessageIntentService_GeneratedInjector {
  void injectDwPushMessageIntentService(DwPushMessageIntentService dwPushMessageIntentService);
}

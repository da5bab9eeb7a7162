/*
 * Declares the injection method through which the DwApp activity receives its dependencies.
 */
package com.talvario.drivewell.app;

public interface DwApp_GeneratedInjector {
  void injectDwApp(DwApp dwApp);
}

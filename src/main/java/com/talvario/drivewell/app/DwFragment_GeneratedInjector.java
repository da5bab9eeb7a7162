/*
 * Declares the injection method through which a DwFragment receives its dependencies.
 */
package com.talvario.drivewell.app;

public interface DwFragment_GeneratedInjector {
  void injectDwFragment(DwFragment dwFragment);
}

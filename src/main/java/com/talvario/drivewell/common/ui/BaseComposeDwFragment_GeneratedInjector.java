/*
 * Hilt entry point that injects the fields of a BaseComposeDwFragment.
 */
package com.talvario.drivewell.common.ui;

public interface BaseComposeDwFragment_GeneratedInjector {
  void injectBaseComposeDwFragment(BaseComposeDwFragment baseComposeDwFragment);
}

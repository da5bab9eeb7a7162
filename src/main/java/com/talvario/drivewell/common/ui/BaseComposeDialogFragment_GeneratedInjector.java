/*
 * Hilt entry point that injects the fields of a BaseComposeDialogFragment.
 */
package com.talvario.drivewell.common.ui;

public interface BaseComposeDialogFragment_GeneratedInjector {
  void injectBaseComposeDialogFragment(BaseComposeDialogFragment baseComposeDialogFragment);
}

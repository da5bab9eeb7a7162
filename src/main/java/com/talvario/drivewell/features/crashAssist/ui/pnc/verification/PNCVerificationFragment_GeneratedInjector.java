/*
 * Target of the cast in Hilt_PNCVerificationFragment.inject(), which calls it once.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.verification;

public interface PNCVerificationFragment_GeneratedInjector {
  void injectPNCVerificationFragment(PNCVerificationFragment pNCVerificationFragment);
}

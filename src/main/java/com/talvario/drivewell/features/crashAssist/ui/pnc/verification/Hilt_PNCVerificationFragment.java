package com.talvario.drivewell.features.crashAssist.ui.pnc.verification;

import com.talvario.drivewell.common.ui.BaseComposeDwFragment;

/**
 * Hilt's base of PNCVerificationFragment: the attach-time injection of BaseComposeDwFragment is extended to the members of
 * PNCVerificationFragment.
 */
public abstract class Hilt_PNCVerificationFragment extends BaseComposeDwFragment {
  private boolean injected = false;

  public Hilt_PNCVerificationFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PNCVerificationFragment_GeneratedInjector) generatedComponent()).injectPNCVerificationFragment((PNCVerificationFragment) this);
    }
  }
}

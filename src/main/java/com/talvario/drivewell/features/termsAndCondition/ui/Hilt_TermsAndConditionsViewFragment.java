package com.talvario.drivewell.features.termsAndCondition.ui;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of TermsAndConditionsViewFragment: the attach-time injection of DwFragment is extended to the members of
 * TermsAndConditionsViewFragment.
 */
public abstract class Hilt_TermsAndConditionsViewFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_TermsAndConditionsViewFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TermsAndConditionsViewFragment_GeneratedInjector) generatedComponent()).injectTermsAndConditionsViewFragment((TermsAndConditionsViewFragment) this);
    }
  }
}

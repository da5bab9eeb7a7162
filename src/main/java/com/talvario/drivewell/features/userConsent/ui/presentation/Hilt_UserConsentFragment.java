package com.talvario.drivewell.features.userConsent.ui.presentation;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of UserConsentFragment: the attach-time injection of DwFragment is extended to the members of
 * UserConsentFragment.
 */
public abstract class Hilt_UserConsentFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_UserConsentFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((UserConsentFragment_GeneratedInjector) generatedComponent()).injectUserConsentFragment((UserConsentFragment) this);
    }
  }
}

package com.talvario.drivewell.features.discount.ui.details;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of AboutDiscountFragment: the attach-time injection of DwFragment is extended to the members of
 * AboutDiscountFragment.
 */
public abstract class Hilt_AboutDiscountFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_AboutDiscountFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AboutDiscountFragment_GeneratedInjector) generatedComponent()).injectAboutDiscountFragment((AboutDiscountFragment) this);
    }
  }
}

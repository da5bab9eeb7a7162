package com.talvario.drivewell.features.faq.ui;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of FaqItemFragment: the attach-time injection of DwFragment is extended to the members of
 * FaqItemFragment.
 */
public abstract class Hilt_FaqItemFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_FaqItemFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FaqItemFragment_GeneratedInjector) generatedComponent()).injectFaqItemFragment((FaqItemFragment) this);
    }
  }
}

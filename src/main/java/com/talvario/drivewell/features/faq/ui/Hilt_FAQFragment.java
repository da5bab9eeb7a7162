package com.talvario.drivewell.features.faq.ui;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of FAQFragment: the attach-time injection of DwFragment is extended to the members of
 * FAQFragment.
 */
public abstract class Hilt_FAQFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_FAQFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FAQFragment_GeneratedInjector) generatedComponent()).injectFAQFragment((FAQFragment) this);
    }
  }
}

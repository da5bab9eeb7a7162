package com.talvario.drivewell.features.crashAssist.ui.feedback;

import com.talvario.drivewell.common.ui.BaseComposeDwFragment;

/**
 * Hilt's base of CrashAssistFeedbackComposeFragment: the attach-time injection of BaseComposeDwFragment is extended to the members of
 * CrashAssistFeedbackComposeFragment.
 */
public abstract class Hilt_CrashAssistFeedbackComposeFragment extends BaseComposeDwFragment {
  private boolean injected = false;

  public Hilt_CrashAssistFeedbackComposeFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CrashAssistFeedbackComposeFragment_GeneratedInjector) generatedComponent()).injectCrashAssistFeedbackComposeFragment((CrashAssistFeedbackComposeFragment) this);
    }
  }
}

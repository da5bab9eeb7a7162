package com.talvario.drivewell.features.crashAssist.ui.assistance.tips;

import com.talvario.drivewell.common.ui.BaseComposeDwFragment;

/**
 * Hilt's base of CrashAssistTipsComposeFragment: the attach-time injection of BaseComposeDwFragment is extended to the members of
 * CrashAssistTipsComposeFragment.
 */
public abstract class Hilt_CrashAssistTipsComposeFragment extends BaseComposeDwFragment {
  private boolean injected = false;

  public Hilt_CrashAssistTipsComposeFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CrashAssistTipsComposeFragment_GeneratedInjector) generatedComponent()).injectCrashAssistTipsComposeFragment((CrashAssistTipsComposeFragment) this);
    }
  }
}

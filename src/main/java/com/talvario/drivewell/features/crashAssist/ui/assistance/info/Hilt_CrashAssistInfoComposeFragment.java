package com.talvario.drivewell.features.crashAssist.ui.assistance.info;

import com.talvario.drivewell.common.ui.BaseComposeDwFragment;

/**
 * Hilt's base of CrashAssistInfoComposeFragment: the attach-time injection of BaseComposeDwFragment is extended to the members of
 * CrashAssistInfoComposeFragment.
 */
public abstract class Hilt_CrashAssistInfoComposeFragment extends BaseComposeDwFragment {
  private boolean injected = false;

  public Hilt_CrashAssistInfoComposeFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CrashAssistInfoComposeFragment_GeneratedInjector) generatedComponent()).injectCrashAssistInfoComposeFragment((CrashAssistInfoComposeFragment) this);
    }
  }
}

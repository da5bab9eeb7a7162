package com.talvario.drivewell.features.crashAssist.ui.assistance.requirements;

import com.talvario.drivewell.common.ui.BaseComposeDwFragment;

/**
 * Hilt's base of CrashAssistRequirementsComposeFragment: the attach-time injection of BaseComposeDwFragment is extended to the members of
 * CrashAssistRequirementsComposeFragment.
 */
public abstract class Hilt_CrashAssistRequirementsComposeFragment extends BaseComposeDwFragment {
  private boolean injected = false;

  public Hilt_CrashAssistRequirementsComposeFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CrashAssistRequirementsComposeFragment_GeneratedInjector) generatedComponent()).injectCrashAssistRequirementsComposeFragment((CrashAssistRequirementsComposeFragment) this);
    }
  }
}

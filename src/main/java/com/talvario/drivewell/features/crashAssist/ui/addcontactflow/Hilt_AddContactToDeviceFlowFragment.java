package com.talvario.drivewell.features.crashAssist.ui.addcontactflow;

import com.talvario.drivewell.common.ui.BaseComposeDwFragment;

/**
 * Hilt's base of AddContactToDeviceFlowFragment: the attach-time injection of BaseComposeDwFragment is extended to the members of
 * AddContactToDeviceFlowFragment.
 */
public abstract class Hilt_AddContactToDeviceFlowFragment extends BaseComposeDwFragment {
  private boolean injected = false;

  public Hilt_AddContactToDeviceFlowFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AddContactToDeviceFlowFragment_GeneratedInjector) generatedComponent()).injectAddContactToDeviceFlowFragment((AddContactToDeviceFlowFragment) this);
    }
  }
}

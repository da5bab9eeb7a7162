package com.talvario.drivewell.features.crashAssist.ui.pnc.collection;

import com.talvario.drivewell.common.ui.BaseComposeDwFragment;

/**
 * Hilt's base of PNCCollectionFragment: the attach-time injection of BaseComposeDwFragment is extended to the members of
 * PNCCollectionFragment.
 */
public abstract class Hilt_PNCCollectionFragment extends BaseComposeDwFragment {
  private boolean injected = false;

  public Hilt_PNCCollectionFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PNCCollectionFragment_GeneratedInjector) generatedComponent()).injectPNCCollectionFragment((PNCCollectionFragment) this);
    }
  }
}

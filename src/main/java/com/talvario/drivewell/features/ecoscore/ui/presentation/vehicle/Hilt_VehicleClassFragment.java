package com.talvario.drivewell.features.ecoscore.ui.presentation.vehicle;

import com.talvario.drivewell.app.DwFragment;

/**
 * Hilt's base of VehicleClassFragment: the attach-time injection of DwFragment is extended to the members of
 * VehicleClassFragment.
 */
public abstract class Hilt_VehicleClassFragment extends DwFragment {
  private boolean injected = false;

  public Hilt_VehicleClassFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((VehicleClassFragment_GeneratedInjector) generatedComponent()).injectVehicleClassFragment((VehicleClassFragment) this);
    }
  }
}

/*
 * Lets Hilt_VehicleClassFragment hand the fragment to its component for member injection.
 */
package com.talvario.drivewell.features.ecoscore.ui.presentation.vehicle;

public interface VehicleClassFragment_GeneratedInjector {
  void injectVehicleClassFragment(VehicleClassFragment vehicleClassFragment);
}

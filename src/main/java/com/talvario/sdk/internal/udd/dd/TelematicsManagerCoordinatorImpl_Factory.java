/*
 * Builds TelematicsManagerCoordinatorImpl for Dagger from a TelematicsController and a
 * DriveDetector. The two providers are stored at construction and resolved only inside get. get
 * passes the results in order to newInstance and so to the constructor.
 */
package com.talvario.sdk.internal.udd.dd;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;
import com.talvario.sdk.TelematicsController;

public final class TelematicsManagerCoordinatorImpl_Factory implements Factory<TelematicsManagerCoordinatorImpl> {
  /**
   * Holds a Provider, not a TelematicsController, and its value is fetched again on each get.
   */
  private final Provider<TelematicsController> telematicsController;

  private final Provider<DriveDetector> driveDetectorProvider;

  public TelematicsManagerCoordinatorImpl_Factory(
      Provider<TelematicsController> telematicsController,
      Provider<DriveDetector> driveDetectorProvider) {
    this.telematicsController = telematicsController;
    this.driveDetectorProvider = driveDetectorProvider;
  }

  @Override
  public TelematicsManagerCoordinatorImpl get() {
    // Argument order must match newInstance: controller first, detector second. Each call
    // constructs a new coordinator.
    return newInstance(telematicsController.get(), driveDetectorProvider.get());
  }

  public static TelematicsManagerCoordinatorImpl_Factory create(
      Provider<TelematicsController> telematicsController,
      Provider<DriveDetector> driveDetectorProvider) {
    return new TelematicsManagerCoordinatorImpl_Factory(telematicsController, driveDetectorProvider);
  }

  public static TelematicsManagerCoordinatorImpl newInstance(TelematicsController telematicsController,
      DriveDetector driveDetectorProvider) {
    return new TelematicsManagerCoordinatorImpl(telematicsController, driveDetectorProvider);
  }
}

package com.talvario.sdk.internal.udd.dd;

import di.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;
import com.talvario.sdk.TelematicsController;

/**
 * Builds TelematicsManagerCoordinatorImpl from a TelematicsController and a DriveDetector, each
 * taken from its own provider.
 */
public final class TelematicsManagerCoordinatorImpl_Factory implements ObjectFactory<TelematicsManagerCoordinatorImpl> {
  private final AnomalyListenerProvider<TelematicsController> telematicsController;

  private final AnomalyListenerProvider<DriveDetector> driveDetectorProvider;

  public TelematicsManagerCoordinatorImpl_Factory(
      AnomalyListenerProvider<TelematicsController> telematicsController,
      AnomalyListenerProvider<DriveDetector> driveDetectorProvider) {
    this.telematicsController = telematicsController;
    this.driveDetectorProvider = driveDetectorProvider;
  }

  @Override
  public TelematicsManagerCoordinatorImpl get() {
    // Both providers are resolved on every call, so each get() yields a new coordinator.
    return newInstance(telematicsController.get(), driveDetectorProvider.get());
  }

  public static TelematicsManagerCoordinatorImpl_Factory create(
      AnomalyListenerProvider<TelematicsController> telematicsController,
      AnomalyListenerProvider<DriveDetector> driveDetectorProvider) {
    return new TelematicsManagerCoordinatorImpl_Factory(telematicsController, driveDetectorProvider);
  }

  /**
   * The second parameter is already a resolved DriveDetector, whatever its name suggests.
   */
  public static TelematicsManagerCoordinatorImpl newInstance(TelematicsController telematicsController,
      DriveDetector driveDetectorProvider) {
    return new TelematicsManagerCoordinatorImpl(telematicsController, driveDetectorProvider);
  }
}

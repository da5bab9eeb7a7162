/*
 * Builds MovementDataRunnerImpl for Dagger from a DriveDetector, an ImpactCoordinator, a
 * RecordingCoordinator and a MovementReporter. The constructor only stores the providers. get
 * resolves all four in that fixed order and passes them to newInstance, which forwards them to the
 * constructor. create obtains the same factory statically.
 */
package com.talvario.sdk.internal.udd.movement;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;
import com.talvario.sdk.internal.coordinate.ImpactCoordinator;
import com.talvario.sdk.internal.coordinate.RecordingCoordinator;

public final class MovementDataRunnerImpl_Factory implements Factory<MovementDataRunnerImpl> {
  private final Provider<DriveDetector> detectorProvider;

  private final Provider<ImpactCoordinator> impactCoordinatorProvider;

  private final Provider<RecordingCoordinator> recordingCoordinatorProvider;

  private final Provider<MovementReporter> reporterProvider;

  public MovementDataRunnerImpl_Factory(Provider<DriveDetector> detectorProvider,
      Provider<ImpactCoordinator> impactCoordinatorProvider,
      Provider<RecordingCoordinator> recordingCoordinatorProvider,
      Provider<MovementReporter> reporterProvider) {
    this.detectorProvider = detectorProvider;
    this.impactCoordinatorProvider = impactCoordinatorProvider;
    this.recordingCoordinatorProvider = recordingCoordinatorProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public MovementDataRunnerImpl get() {
    // Every call resolves all four providers again and constructs a new runner. Each runner
    // therefore gets whatever instances the providers return at that moment.
    return newInstance(detectorProvider.get(), impactCoordinatorProvider.get(), recordingCoordinatorProvider.get(), reporterProvider.get());
  }

  public static MovementDataRunnerImpl_Factory create(
      Provider<DriveDetector> detectorProvider,
      Provider<ImpactCoordinator> impactCoordinatorProvider,
      Provider<RecordingCoordinator> recordingCoordinatorProvider,
      Provider<MovementReporter> reporterProvider) {
    return new MovementDataRunnerImpl_Factory(detectorProvider, impactCoordinatorProvider, recordingCoordinatorProvider, reporterProvider);
  }

  /**
   * Parameter order must match the constructor's: detector, impact coordinator, recording
   * coordinator, reporter.
   */
  public static MovementDataRunnerImpl newInstance(DriveDetector detector,
      ImpactCoordinator impactCoordinator, RecordingCoordinator recordingCoordinator,
      MovementReporter reporter) {
    return new MovementDataRunnerImpl(detector, impactCoordinator, recordingCoordinator, reporter);
  }
}

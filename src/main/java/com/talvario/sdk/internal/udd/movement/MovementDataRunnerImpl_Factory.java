package com.talvario.sdk.internal.udd.movement;

import di.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;
import com.talvario.sdk.internal.coordinate.ImpactCoordinator;
import com.talvario.sdk.internal.coordinate.RecordingCoordinator;

/**
 * Builds MovementDataRunnerImpl from a DriveDetector, impact and recording coordinators, and a
 * MovementReporter.
 */
public final class MovementDataRunnerImpl_Factory implements ObjectFactory<MovementDataRunnerImpl> {
  private final AnomalyListenerProvider<DriveDetector> detectorProvider;

  private final AnomalyListenerProvider<ImpactCoordinator> impactCoordinatorProvider;

  private final AnomalyListenerProvider<RecordingCoordinator> recordingCoordinatorProvider;

  private final AnomalyListenerProvider<MovementReporter> reporterProvider;

  public MovementDataRunnerImpl_Factory(AnomalyListenerProvider<DriveDetector> detectorProvider,
      AnomalyListenerProvider<ImpactCoordinator> impactCoordinatorProvider,
      AnomalyListenerProvider<RecordingCoordinator> recordingCoordinatorProvider,
      AnomalyListenerProvider<MovementReporter> reporterProvider) {
    this.detectorProvider = detectorProvider;
    this.impactCoordinatorProvider = impactCoordinatorProvider;
    this.recordingCoordinatorProvider = recordingCoordinatorProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public MovementDataRunnerImpl get() {
    // All four providers are resolved on every call, in constructor order. No runner is cached, so
    // two get() calls give two independent runners.
    return newInstance(detectorProvider.get(), impactCoordinatorProvider.get(), recordingCoordinatorProvider.get(), reporterProvider.get());
  }

  public static MovementDataRunnerImpl_Factory create(
      AnomalyListenerProvider<DriveDetector> detectorProvider,
      AnomalyListenerProvider<ImpactCoordinator> impactCoordinatorProvider,
      AnomalyListenerProvider<RecordingCoordinator> recordingCoordinatorProvider,
      AnomalyListenerProvider<MovementReporter> reporterProvider) {
    return new MovementDataRunnerImpl_Factory(detectorProvider, impactCoordinatorProvider, recordingCoordinatorProvider, reporterProvider);
  }

  /**
   * Parameter order is detector, impact coordinator, recording coordinator, then reporter. The two
   * coordinator types differ, so a swap does not compile.
   */
  public static MovementDataRunnerImpl newInstance(DriveDetector detector,
      ImpactCoordinator impactCoordinator, RecordingCoordinator recordingCoordinator,
      MovementReporter reporter) {
    return new MovementDataRunnerImpl(detector, impactCoordinator, recordingCoordinator, reporter);
  }
}

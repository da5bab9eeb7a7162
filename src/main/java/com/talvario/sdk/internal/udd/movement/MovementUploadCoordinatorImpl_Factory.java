package com.talvario.sdk.internal.udd.movement;

import di.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;
import com.talvario.sdk.TickUploaderAccessor;
import com.talvario.sdk.internal.uaa.UaaRepository;

/**
 * Builds MovementUploadCoordinatorImpl from a UaaRepository, a DriveDetector and a
 * TickUploaderAccessor.
 */
public final class MovementUploadCoordinatorImpl_Factory implements ObjectFactory<MovementUploadCoordinatorImpl> {
  private final AnomalyListenerProvider<UaaRepository> repositoryProvider;

  private final AnomalyListenerProvider<DriveDetector> detectorProvider;

  private final AnomalyListenerProvider<TickUploaderAccessor> tickUploaderProvider;

  public MovementUploadCoordinatorImpl_Factory(
      AnomalyListenerProvider<UaaRepository> repositoryProvider,
      AnomalyListenerProvider<DriveDetector> detectorProvider,
      AnomalyListenerProvider<TickUploaderAccessor> tickUploaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detectorProvider = detectorProvider;
    this.tickUploaderProvider = tickUploaderProvider;
  }

  @Override
  public MovementUploadCoordinatorImpl get() {
    // Resolves repository, detector and tick uploader in that order on each call, so every get()
    // makes a new coordinator.
    return newInstance(repositoryProvider.get(), detectorProvider.get(), tickUploaderProvider.get());
  }

  public static MovementUploadCoordinatorImpl_Factory create(
      AnomalyListenerProvider<UaaRepository> repositoryProvider,
      AnomalyListenerProvider<DriveDetector> detectorProvider,
      AnomalyListenerProvider<TickUploaderAccessor> tickUploaderProvider) {
    return new MovementUploadCoordinatorImpl_Factory(repositoryProvider, detectorProvider, tickUploaderProvider);
  }

  /**
   * Direct construction; the argument order is repository, detector, then tick uploader.
   */
  public static MovementUploadCoordinatorImpl newInstance(UaaRepository repository,
      DriveDetector detector, TickUploaderAccessor tickUploader) {
    return new MovementUploadCoordinatorImpl(repository, detector, tickUploader);
  }
}

/*
 * Builds MovementUploadCoordinatorImpl for Dagger from a UaaRepository, a DriveDetector and a
 * TickUploaderAccessor. The constructor keeps the three providers untouched. get resolves them in
 * repository, detector, uploader order and passes the values to newInstance, which calls the
 * constructor. create offers the same factory through a static call.
 */
package com.talvario.sdk.internal.udd.movement;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;
import com.talvario.sdk.TickUploaderAccessor;
import com.talvario.sdk.internal.uaa.UaaRepository;

public final class MovementUploadCoordinatorImpl_Factory implements Factory<MovementUploadCoordinatorImpl> {
  private final Provider<UaaRepository> repositoryProvider;

  private final Provider<DriveDetector> detectorProvider;

  /**
   * Provides the TickUploaderAccessor, not an uploader directly.
   */
  private final Provider<TickUploaderAccessor> tickUploaderProvider;

  public MovementUploadCoordinatorImpl_Factory(
      Provider<UaaRepository> repositoryProvider,
      Provider<DriveDetector> detectorProvider,
      Provider<TickUploaderAccessor> tickUploaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detectorProvider = detectorProvider;
    this.tickUploaderProvider = tickUploaderProvider;
  }

  @Override
  public MovementUploadCoordinatorImpl get() {
    // Each call resolves every provider again, so each coordinator is a new object even when the
    // providers return shared dependencies.
    return newInstance(repositoryProvider.get(), detectorProvider.get(), tickUploaderProvider.get());
  }

  public static MovementUploadCoordinatorImpl_Factory create(
      Provider<UaaRepository> repositoryProvider,
      Provider<DriveDetector> detectorProvider,
      Provider<TickUploaderAccessor> tickUploaderProvider) {
    return new MovementUploadCoordinatorImpl_Factory(repositoryProvider, detectorProvider, tickUploaderProvider);
  }

  public static MovementUploadCoordinatorImpl newInstance(UaaRepository repository,
      DriveDetector detector, TickUploaderAccessor tickUploader) {
    return new MovementUploadCoordinatorImpl(repository, detector, tickUploader);
  }
}

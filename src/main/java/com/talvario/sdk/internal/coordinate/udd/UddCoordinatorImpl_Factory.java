/*
 * Builds UddCoordinatorImpl objects. The recording coordinator provider is passed on unresolved,
 * so when the coordinator is fetched is left to the implementation.
 */
package com.talvario.sdk.internal.coordinate.udd;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UddCoordinatorImpl_Factory implements Factory {
  private final Provider recordingCoordinatorProvider;

  public UddCoordinatorImpl_Factory(Provider recordingCoordinatorProvider) {
    this.recordingCoordinatorProvider = recordingCoordinatorProvider;
  }

  @Override
  public UddCoordinatorImpl get() {
    // No get call is made on the provider here, so building the coordinator does not create a
    // recording coordinator.
    return newInstance(recordingCoordinatorProvider);
  }

  public static UddCoordinatorImpl_Factory create(
      Provider recordingCoordinatorProvider) {
    return new UddCoordinatorImpl_Factory(recordingCoordinatorProvider);
  }

  public static UddCoordinatorImpl newInstance(
      Provider recordingCoordinatorProvider) {
    return new UddCoordinatorImpl(recordingCoordinatorProvider);
  }
}

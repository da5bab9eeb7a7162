/*
 * Builds RecordingCoordinatorImpl objects from two providers. Both are resolved on each get call
 * and cast before the constructor runs.
 */
package com.talvario.sdk.internal.coordinate;

import dagger.internal.Factory;

import javax.inject.Provider;

import api.ManualStateManager;
import api.SensorFlowManager;

public final class RecordingCoordinatorImpl_Factory implements Factory {
  /**
   * Whatever its name suggests, this provider must yield a ManualStateManager, because get casts
   * its result to that type.
   */
  private final Provider recordingStoreProvider;

  /**
   * Likewise, this provider must yield a SensorFlowManager to pass the cast in get.
   */
  private final Provider recordingPolicyProvider;

  public RecordingCoordinatorImpl_Factory(Provider recordingStoreProvider,
      Provider recordingPolicyProvider) {
    this.recordingStoreProvider = recordingStoreProvider;
    this.recordingPolicyProvider = recordingPolicyProvider;
  }

  @Override
  public RecordingCoordinatorImpl get() {
    return newInstance((ManualStateManager) recordingStoreProvider.get(), (SensorFlowManager) recordingPolicyProvider.get());
  }

  public static RecordingCoordinatorImpl_Factory create(
      Provider recordingStoreProvider,
      Provider recordingPolicyProvider) {
    return new RecordingCoordinatorImpl_Factory(recordingStoreProvider, recordingPolicyProvider);
  }

  public static RecordingCoordinatorImpl newInstance(ManualStateManager recordingStore,
      SensorFlowManager recordingPolicy) {
    return new RecordingCoordinatorImpl(recordingStore, recordingPolicy);
  }
}

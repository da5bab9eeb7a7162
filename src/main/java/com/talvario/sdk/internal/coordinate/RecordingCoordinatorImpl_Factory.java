package com.talvario.sdk.internal.coordinate;

import dagger.internal.Factory;

import javax.inject.Provider;

import engine.RecordingStore;
import engine.RecordingPolicy;

public final class RecordingCoordinatorImpl_Factory implements Factory {
  private final Provider recordingStoreProvider;

  private final Provider recordingPolicyProvider;

  public RecordingCoordinatorImpl_Factory(Provider recordingStoreProvider,
      Provider recordingPolicyProvider) {
    this.recordingStoreProvider = recordingStoreProvider;
    this.recordingPolicyProvider = recordingPolicyProvider;
  }

  @Override
  public RecordingCoordinatorImpl get() {
    return newInstance((RecordingStore) recordingStoreProvider.get(), (RecordingPolicy) recordingPolicyProvider.get());
  }

  public static RecordingCoordinatorImpl_Factory create(
      Provider recordingStoreProvider,
      Provider recordingPolicyProvider) {
    return new RecordingCoordinatorImpl_Factory(recordingStoreProvider, recordingPolicyProvider);
  }

  public static RecordingCoordinatorImpl newInstance(RecordingStore recordingStore,
      RecordingPolicy recordingPolicy) {
    return new RecordingCoordinatorImpl(recordingStore, recordingPolicy);
  }
}

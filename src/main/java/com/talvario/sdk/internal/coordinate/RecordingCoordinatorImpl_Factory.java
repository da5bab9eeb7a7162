package com.talvario.sdk.internal.coordinate;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import engine.RecordingStore;
import engine.RecordingPolicy;

public final class RecordingCoordinatorImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider recordingStoreProvider;

  private final AnomalyListenerProvider recordingPolicyProvider;

  public RecordingCoordinatorImpl_Factory(AnomalyListenerProvider recordingStoreProvider,
      AnomalyListenerProvider recordingPolicyProvider) {
    this.recordingStoreProvider = recordingStoreProvider;
    this.recordingPolicyProvider = recordingPolicyProvider;
  }

  @Override
  public RecordingCoordinatorImpl get() {
    return newInstance((RecordingStore) recordingStoreProvider.get(), (RecordingPolicy) recordingPolicyProvider.get());
  }

  public static RecordingCoordinatorImpl_Factory create(
      AnomalyListenerProvider recordingStoreProvider,
      AnomalyListenerProvider recordingPolicyProvider) {
    return new RecordingCoordinatorImpl_Factory(recordingStoreProvider, recordingPolicyProvider);
  }

  public static RecordingCoordinatorImpl newInstance(RecordingStore recordingStore,
      RecordingPolicy recordingPolicy) {
    return new RecordingCoordinatorImpl(recordingStore, recordingPolicy);
  }
}

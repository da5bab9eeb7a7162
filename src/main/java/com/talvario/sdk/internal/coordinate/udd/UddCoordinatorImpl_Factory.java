package com.talvario.sdk.internal.coordinate.udd;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

public final class UddCoordinatorImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider recordingCoordinatorProvider;

  public UddCoordinatorImpl_Factory(AnomalyListenerProvider recordingCoordinatorProvider) {
    this.recordingCoordinatorProvider = recordingCoordinatorProvider;
  }

  @Override
  public UddCoordinatorImpl get() {
    return newInstance(recordingCoordinatorProvider);
  }

  public static UddCoordinatorImpl_Factory create(
      AnomalyListenerProvider recordingCoordinatorProvider) {
    return new UddCoordinatorImpl_Factory(recordingCoordinatorProvider);
  }

  public static UddCoordinatorImpl newInstance(
      AnomalyListenerProvider recordingCoordinatorProvider) {
    return new UddCoordinatorImpl(recordingCoordinatorProvider);
  }
}

package com.talvario.sdk;

import android.content.Context;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import com.talvario.sdk.internal.eligibility.RecordingEligibilityRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TelematicsControllerImpl_Factory implements ObjectFactory<TelematicsControllerImpl> {
  private final AnomalyListenerProvider<Context> contextProvider;

  private final AnomalyListenerProvider<RecordingEligibilityRepository> repositoryProvider;

  public TelematicsControllerImpl_Factory(
      AnomalyListenerProvider<Context> contextProvider,
      AnomalyListenerProvider<RecordingEligibilityRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TelematicsControllerImpl get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static TelematicsControllerImpl_Factory create(
      AnomalyListenerProvider<Context> contextProvider,
      AnomalyListenerProvider<RecordingEligibilityRepository> repositoryProvider) {
    return new TelematicsControllerImpl_Factory(contextProvider, repositoryProvider);
  }

  // Builds the instance from dependencies already resolved, bypassing the providers.
  public static TelematicsControllerImpl newInstance(Context context, RecordingEligibilityRepository repository) {
    return new TelematicsControllerImpl(context, repository);
  }
}

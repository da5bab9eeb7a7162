/*
 * Builds TelematicsControllerImpl objects for dependency injection: get() takes a Context and a
 * RecordingEligibilityRepository from the two providers and passes them to newInstance, which
 * calls the constructor. create only wraps the providers and resolves nothing until get() runs.
 */
package com.talvario.sdk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.eligibility.RecordingEligibilityRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TelematicsControllerImpl_Factory implements Factory<TelematicsControllerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RecordingEligibilityRepository> repositoryProvider;

  public TelematicsControllerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<RecordingEligibilityRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TelematicsControllerImpl get() {
    // Both providers are queried again on every get() call, so whether the context or repository
    // is shared between controllers depends on how those providers behave.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static TelematicsControllerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<RecordingEligibilityRepository> repositoryProvider) {
    return new TelematicsControllerImpl_Factory(contextProvider, repositoryProvider);
  }

  public static TelematicsControllerImpl newInstance(Context context, RecordingEligibilityRepository repository) {
    return new TelematicsControllerImpl(context, repository);
  }
}

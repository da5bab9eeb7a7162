package com.talvario.sdk.internal.impact;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

/**
 * Every get() creates a provider with its own empty attempt map. Retry counts are therefore not
 * shared between the instances this factory produces.
 */
public final class ImpactUploadRetryDelayProviderImpl_Factory implements ObjectFactory<ImpactUploadRetryDelayProviderImpl> {
  private final AnomalyListenerProvider<ImpactUploadExponentialBackoff> backoffProvider;

  public ImpactUploadRetryDelayProviderImpl_Factory(
      AnomalyListenerProvider<ImpactUploadExponentialBackoff> backoffProvider) {
    this.backoffProvider = backoffProvider;
  }

  @Override
  public ImpactUploadRetryDelayProviderImpl get() {
    // The backoff is fetched from its provider at construction time, once per new instance.
    return newInstance(backoffProvider.get());
  }

  public static ImpactUploadRetryDelayProviderImpl_Factory create(
      AnomalyListenerProvider<ImpactUploadExponentialBackoff> backoffProvider) {
    return new ImpactUploadRetryDelayProviderImpl_Factory(backoffProvider);
  }

  public static ImpactUploadRetryDelayProviderImpl newInstance(
      ImpactUploadExponentialBackoff backoff) {
    return new ImpactUploadRetryDelayProviderImpl(backoff);
  }
}

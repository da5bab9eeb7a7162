/*
 * Wires one ImpactUploadExponentialBackoff provider into ImpactUploadRetryDelayProviderImpl;
 * create() only stores the provider and get() resolves it.
 */
package com.talvario.sdk.internal.impact;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpactUploadRetryDelayProviderImpl_Factory implements Factory<ImpactUploadRetryDelayProviderImpl> {
  private final Provider<ImpactUploadExponentialBackoff> backoffProvider;

  public ImpactUploadRetryDelayProviderImpl_Factory(
      Provider<ImpactUploadExponentialBackoff> backoffProvider) {
    this.backoffProvider = backoffProvider;
  }

  @Override
  public ImpactUploadRetryDelayProviderImpl get() {
    // Every get() returns a new delay provider with its own empty attempt map, so attempt counts
    // are not shared between instances obtained this way.
    return newInstance(backoffProvider.get());
  }

  public static ImpactUploadRetryDelayProviderImpl_Factory create(
      Provider<ImpactUploadExponentialBackoff> backoffProvider) {
    return new ImpactUploadRetryDelayProviderImpl_Factory(backoffProvider);
  }

  public static ImpactUploadRetryDelayProviderImpl newInstance(
      ImpactUploadExponentialBackoff backoff) {
    return new ImpactUploadRetryDelayProviderImpl(backoff);
  }
}

/*
 * Builds ImpactCoordinatorImpl objects. Three of its providers, for the duplicate listener, the
 * engine event listener and the impact manager accessor, are resolved and cast on every get call.
 * The first provider is passed on unresolved, so the coordinator decides whether and when to call
 * get on it.
 */
package com.talvario.sdk.internal.coordinate;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.FilterEngine.DuplicateListener;
import com.talvario.FilterEngine.EngineEventListener;
import com.talvario.sdk.ImpactManagerAccessor;

public final class ImpactCoordinatorImpl_Factory implements Factory {
  /**
   * Passed on as a Provider rather than as a value, so nothing it supplies is built when the
   * coordinator is created.
   */
  private final Provider provider;

  private final Provider duplicateListenerProvider;

  private final Provider engineEventListenerProvider;

  private final Provider impactManagerAccessorProvider;

  public ImpactCoordinatorImpl_Factory(Provider provider,
      Provider duplicateListenerProvider,
      Provider engineEventListenerProvider,
      Provider impactManagerAccessorProvider) {
    this.provider = provider;
    this.duplicateListenerProvider = duplicateListenerProvider;
    this.engineEventListenerProvider = engineEventListenerProvider;
    this.impactManagerAccessorProvider = impactManagerAccessorProvider;
  }

  @Override
  public ImpactCoordinatorImpl get() {
    // Because the providers are raw types, a wrongly wired binding shows up here as a
    // ClassCastException.
    return newInstance(provider, (DuplicateListener) duplicateListenerProvider.get(), (EngineEventListener) engineEventListenerProvider.get(), (ImpactManagerAccessor) impactManagerAccessorProvider.get());
  }

  public static ImpactCoordinatorImpl_Factory create(Provider provider,
      Provider duplicateListenerProvider,
      Provider engineEventListenerProvider,
      Provider impactManagerAccessorProvider) {
    return new ImpactCoordinatorImpl_Factory(provider, duplicateListenerProvider, engineEventListenerProvider, impactManagerAccessorProvider);
  }

  public static ImpactCoordinatorImpl newInstance(Provider provider,
      DuplicateListener duplicateListener, EngineEventListener engineEventListener,
      ImpactManagerAccessor impactManagerAccessor) {
    return new ImpactCoordinatorImpl(provider, duplicateListener, engineEventListener, impactManagerAccessor);
  }
}

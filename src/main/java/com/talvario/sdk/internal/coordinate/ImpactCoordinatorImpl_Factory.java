package com.talvario.sdk.internal.coordinate;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.FilterEngine.DuplicateListener;
import com.talvario.FilterEngine.EngineEventListener;
import com.talvario.sdk.ImpactManagerAccessor;

public final class ImpactCoordinatorImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider provider;

  private final AnomalyListenerProvider duplicateListenerProvider;

  private final AnomalyListenerProvider engineEventListenerProvider;

  private final AnomalyListenerProvider impactManagerAccessorProvider;

  public ImpactCoordinatorImpl_Factory(AnomalyListenerProvider provider,
      AnomalyListenerProvider duplicateListenerProvider,
      AnomalyListenerProvider engineEventListenerProvider,
      AnomalyListenerProvider impactManagerAccessorProvider) {
    this.provider = provider;
    this.duplicateListenerProvider = duplicateListenerProvider;
    this.engineEventListenerProvider = engineEventListenerProvider;
    this.impactManagerAccessorProvider = impactManagerAccessorProvider;
  }

  @Override
  public ImpactCoordinatorImpl get() {
    return newInstance(provider, (DuplicateListener) duplicateListenerProvider.get(), (EngineEventListener) engineEventListenerProvider.get(), (ImpactManagerAccessor) impactManagerAccessorProvider.get());
  }

  public static ImpactCoordinatorImpl_Factory create(AnomalyListenerProvider provider,
      AnomalyListenerProvider duplicateListenerProvider,
      AnomalyListenerProvider engineEventListenerProvider,
      AnomalyListenerProvider impactManagerAccessorProvider) {
    return new ImpactCoordinatorImpl_Factory(provider, duplicateListenerProvider, engineEventListenerProvider, impactManagerAccessorProvider);
  }

  public static ImpactCoordinatorImpl newInstance(AnomalyListenerProvider provider,
      DuplicateListener duplicateListener, EngineEventListener engineEventListener,
      ImpactManagerAccessor impactManagerAccessor) {
    return new ImpactCoordinatorImpl(provider, duplicateListener, engineEventListener, impactManagerAccessor);
  }
}

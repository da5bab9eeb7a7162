package com.talvario.mobilesdk.appstate.internal.foreground;

import inject.ObjectFactory;

import provider.AnomalyListenerProvider;

import androidx.lifecycle.LifecycleOwner;

/**
 * Builds a ForegroundStateWrapperImpl from one provider. Every get() creates a new instance.
 */
public final class ForegroundStateWrapperImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider processLifecycleProvider;

  public ForegroundStateWrapperImpl_Factory(AnomalyListenerProvider processLifecycleProvider) {
    this.processLifecycleProvider = processLifecycleProvider;
  }

  @Override
  public ForegroundStateWrapperImpl get() {
    // The provider's value must be a LifecycleOwner, or this cast throws ClassCastException.
    return newInstance((LifecycleOwner) processLifecycleProvider.get());
  }

  public static ForegroundStateWrapperImpl_Factory create(
      AnomalyListenerProvider processLifecycleProvider) {
    return new ForegroundStateWrapperImpl_Factory(processLifecycleProvider);
  }

  public static ForegroundStateWrapperImpl newInstance(LifecycleOwner processLifecycle) {
    return new ForegroundStateWrapperImpl(processLifecycle);
  }
}

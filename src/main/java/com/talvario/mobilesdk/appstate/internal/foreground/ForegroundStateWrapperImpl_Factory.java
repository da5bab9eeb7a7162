/*
 * Builds ForegroundStateWrapperImpl objects for dependency injection from one provider, whose
 * value is cast to LifecycleOwner and passed to the constructor. get reads the provider on each
 * request, while create wraps a provider in a new factory and newInstance builds the object
 * directly.
 */
package com.talvario.mobilesdk.appstate.internal.foreground;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleOwner;

public final class ForegroundStateWrapperImpl_Factory implements Factory {
  private final Provider processLifecycleProvider;

  public ForegroundStateWrapperImpl_Factory(Provider processLifecycleProvider) {
    this.processLifecycleProvider = processLifecycleProvider;
  }

  @Override
  public ForegroundStateWrapperImpl get() {
    return newInstance((LifecycleOwner) processLifecycleProvider.get());
  }

  public static ForegroundStateWrapperImpl_Factory create(
      Provider processLifecycleProvider) {
    return new ForegroundStateWrapperImpl_Factory(processLifecycleProvider);
  }

  public static ForegroundStateWrapperImpl newInstance(LifecycleOwner processLifecycle) {
    return new ForegroundStateWrapperImpl(processLifecycle);
  }
}

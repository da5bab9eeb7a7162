/*
 * Lets callers build a GpsBurstState from a StateChange alone through the GpsBurstStateFactory
 * interface. create forwards to GpsBurstState_Factory.get, which resolves the thirteen other
 * dependencies from providers on every call.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import injection.Providers;
import javax.inject.Provider;


import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;

public final class GpsBurstStateFactory_Impl implements GpsBurstStateFactory {
  private final GpsBurstState_Factory delegateFactory;

  public GpsBurstStateFactory_Impl(GpsBurstState_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GpsBurstState create(StateChange stateChange) {
    return delegateFactory.get(stateChange);
  }

  /**
   * Each call wraps a new adapter over the given delegate through Providers.wrap;
   * createFactoryProvider does the same.
   */
  public static Provider<GpsBurstStateFactory> create(
      GpsBurstState_Factory delegateFactory) {
    return Providers.wrap(new GpsBurstStateFactory_Impl(delegateFactory));
  }

  public static Provider<GpsBurstStateFactory> createFactoryProvider(
      GpsBurstState_Factory delegateFactory) {
    return Providers.wrap(new GpsBurstStateFactory_Impl(delegateFactory));
  }
}

/*
 * Lets callers obtain a FlyingState from a StateChange alone through the FlyingStateFactory
 * interface. create forwards to FlyingState_Factory.get, which fills in the other five
 * dependencies from providers.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import injection.Providers;
import javax.inject.Provider;


import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;

public final class FlyingStateFactory_Impl implements FlyingStateFactory {
  private final FlyingState_Factory delegateFactory;

  public FlyingStateFactory_Impl(FlyingState_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FlyingState create(StateChange stateChange) {
    return delegateFactory.get(stateChange);
  }

  /**
   * Both static methods wrap a new adapter over the given delegate through Providers.wrap and
   * return the same kind of Provider.
   */
  public static Provider<FlyingStateFactory> create(
      FlyingState_Factory delegateFactory) {
    return Providers.wrap(new FlyingStateFactory_Impl(delegateFactory));
  }

  public static Provider<FlyingStateFactory> createFactoryProvider(
      FlyingState_Factory delegateFactory) {
    return Providers.wrap(new FlyingStateFactory_Impl(delegateFactory));
  }
}

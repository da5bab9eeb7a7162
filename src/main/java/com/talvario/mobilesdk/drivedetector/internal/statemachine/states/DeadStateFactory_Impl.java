/*
 * Adapts DeadState_Factory to the DeadStateFactory interface, so a caller needs only the
 * StateChange that entered the state; the delegate fills in the rest from its provider on each
 * create call.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import injection.Providers;
import javax.inject.Provider;


import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;

public final class DeadStateFactory_Impl implements DeadStateFactory {
  private final DeadState_Factory delegateFactory;

  public DeadStateFactory_Impl(DeadState_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeadState create(StateChange stateChange) {
    return delegateFactory.get(stateChange);
  }

  /**
   * Each call wraps a new adapter over the given delegate through Providers.wrap;
   * createFactoryProvider below does exactly the same.
   */
  public static Provider<DeadStateFactory> create(DeadState_Factory delegateFactory) {
    return Providers.wrap(new DeadStateFactory_Impl(delegateFactory));
  }

  public static Provider<DeadStateFactory> createFactoryProvider(
      DeadState_Factory delegateFactory) {
    return Providers.wrap(new DeadStateFactory_Impl(delegateFactory));
  }
}

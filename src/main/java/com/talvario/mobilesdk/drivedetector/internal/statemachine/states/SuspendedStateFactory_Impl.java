/*
 * Adapts SuspendedState_Factory to the SuspendedStateFactory interface, so a caller supplies only
 * the StateChange and the delegate fills in the other dependencies from its providers.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import factories.InstanceProvider;
import javax.inject.Provider;


import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;

public final class SuspendedStateFactory_Impl implements SuspendedStateFactory {
  private final SuspendedState_Factory delegateFactory;

  public SuspendedStateFactory_Impl(SuspendedState_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SuspendedState create(StateChange initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * create and createFactoryProvider are identical: each wraps a new adapter over the delegate
   * with InstanceProvider.of and returns it as a raw Provider.
   */
  public static Provider create(SuspendedState_Factory delegateFactory) {
    return InstanceProvider.of(new SuspendedStateFactory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(SuspendedState_Factory delegateFactory) {
    return InstanceProvider.of(new SuspendedStateFactory_Impl(delegateFactory));
  }
}

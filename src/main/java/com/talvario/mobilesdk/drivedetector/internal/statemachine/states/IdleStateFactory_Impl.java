/*
 * Adapts IdleState_Factory to the IdleStateFactory interface: create hands the StateChange to the
 * delegate's get and returns the IdleState it builds.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import injection.Providers;
import javax.inject.Provider;


import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;

public final class IdleStateFactory_Impl implements IdleStateFactory {
  private final IdleState_Factory delegateFactory;

  public IdleStateFactory_Impl(IdleState_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IdleState create(StateChange stateChange) {
    return delegateFactory.get(stateChange);
  }

  /**
   * Both static methods wrap a new adapter over the given delegate through Providers.wrap; they
   * differ only in name.
   */
  public static Provider<IdleStateFactory> create(
      IdleState_Factory delegateFactory) {
    return Providers.wrap(new IdleStateFactory_Impl(delegateFactory));
  }

  public static Provider<IdleStateFactory> createFactoryProvider(
      IdleState_Factory delegateFactory) {
    return Providers.wrap(new IdleStateFactory_Impl(delegateFactory));
  }
}

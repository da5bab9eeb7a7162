/*
 * Adapts UaBurstState_Factory to the UaBurstStateFactory interface: create takes only the
 * StateChange and forwards it to the delegate's get, which supplies the other fifteen
 * dependencies.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import factories.InstanceProvider;
import javax.inject.Provider;


import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;

public final class UaBurstStateFactory_Impl implements UaBurstStateFactory {
  private final UaBurstState_Factory delegateFactory;

  public UaBurstStateFactory_Impl(UaBurstState_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UaBurstState create(StateChange initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods build a new adapter around the delegate and return it wrapped by
   * InstanceProvider.of; they differ only in name.
   */
  public static Provider create(UaBurstState_Factory delegateFactory) {
    return InstanceProvider.of(new UaBurstStateFactory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(UaBurstState_Factory delegateFactory) {
    return InstanceProvider.of(new UaBurstStateFactory_Impl(delegateFactory));
  }
}

/*
 * Exposes DrivingState_Factory through the DrivingStateFactory interface. create forwards the
 * StateChange to the delegate's get, which resolves the thirteen other dependencies from providers
 * at that moment.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import injection.Providers;
import javax.inject.Provider;


import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;

public final class DrivingStateFactory_Impl implements DrivingStateFactory {
  private final DrivingState_Factory delegateFactory;

  public DrivingStateFactory_Impl(DrivingState_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DrivingState create(StateChange stateChange) {
    return delegateFactory.get(stateChange);
  }

  /**
   * Each static call builds a new adapter over the same delegate and returns it through
   * Providers.wrap; create and createFactoryProvider behave identically.
   */
  public static Provider<DrivingStateFactory> create(
      DrivingState_Factory delegateFactory) {
    return Providers.wrap(new DrivingStateFactory_Impl(delegateFactory));
  }

  public static Provider<DrivingStateFactory> createFactoryProvider(
      DrivingState_Factory delegateFactory) {
    return Providers.wrap(new DrivingStateFactory_Impl(delegateFactory));
  }
}

/*
 * Builds StateRunnerImpl objects on demand through Dagger's Factory interface. The constructor
 * only stores five providers and resolves none of them. get() pulls one value from each provider
 * and hands the five to newInstance, which calls the StateRunnerImpl constructor. Each get()
 * therefore yields a new runner. Whether its clock, state factory, BadNewsDelivery, DebugInfoSink
 * and SuspendedMode are shared with other objects depends on how those providers scope their
 * values.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode;
import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNewsDelivery;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class StateRunnerImpl_Factory implements Factory<StateRunnerImpl> {
  /**
   * Supplies the runner's clock; unlike the other four fields its name has no Provider suffix, but
   * get() unwraps it the same way.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<StateFactory> stateFactoryProvider;

  private final Provider<BadNewsDelivery> badNewsDeliveryProvider;

  private final Provider<DebugInfoSink> debugInfoSinkProvider;

  private final Provider<SuspendedMode> suspendedModeProvider;

  public StateRunnerImpl_Factory(Provider<TimeProvider> timeProvider,
                                 Provider<StateFactory> stateFactoryProvider,
                                 Provider<BadNewsDelivery> badNewsDeliveryProvider,
                                 Provider<DebugInfoSink> debugInfoSinkProvider,
                                 Provider<SuspendedMode> suspendedModeProvider) {
    this.timeProvider = timeProvider;
    this.stateFactoryProvider = stateFactoryProvider;
    this.badNewsDeliveryProvider = badNewsDeliveryProvider;
    this.debugInfoSinkProvider = debugInfoSinkProvider;
    this.suspendedModeProvider = suspendedModeProvider;
  }

  @Override
  public StateRunnerImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order; if
    // one throws, the later ones are not called and no runner is returned.
    return newInstance(timeProvider.get(), stateFactoryProvider.get(), badNewsDeliveryProvider.get(), debugInfoSinkProvider.get(), suspendedModeProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it also resolves nothing.
   */
  public static StateRunnerImpl_Factory create(Provider<TimeProvider> timeProvider,
                                               Provider<StateFactory> stateFactoryProvider,
                                               Provider<BadNewsDelivery> badNewsDeliveryProvider,
                                               Provider<DebugInfoSink> debugInfoSinkProvider,
                                               Provider<SuspendedMode> suspendedModeProvider) {
    return new StateRunnerImpl_Factory(timeProvider, stateFactoryProvider, badNewsDeliveryProvider, debugInfoSinkProvider, suspendedModeProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the five values can build a
   * runner directly.
   */
  public static StateRunnerImpl newInstance(TimeProvider timeProvider, StateFactory stateFactory,
                                            BadNewsDelivery badNewsDelivery, DebugInfoSink debugInfoSink,
                                            SuspendedMode suspendedMode) {
    return new StateRunnerImpl(timeProvider, stateFactory, badNewsDelivery, debugInfoSink, suspendedMode);
  }
}

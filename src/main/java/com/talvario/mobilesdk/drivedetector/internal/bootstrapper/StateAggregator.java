/*
 * Declares a collector of bootstrap reports (battery, initialization, missing permissions and
 * location providers, and detecting-state changes) with a suspending run and a StateFlow result.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface StateAggregator {
  StateFlow getState();

  /**
   * Takes a boxed Boolean, unlike reportInitialized, so null is a possible argument.
   */
  void reportBatteryOk(Boolean paramBoolean);

  void reportDetectingState(StateChange paramStateChange);

  void reportInitialized(boolean paramBoolean);

  void reportMissingLocationProviders(List<String> paramList);

  void reportMissingPermissions(List<String> paramList);

  Object run(Continuation<? super Unit> paramContinuation);
}

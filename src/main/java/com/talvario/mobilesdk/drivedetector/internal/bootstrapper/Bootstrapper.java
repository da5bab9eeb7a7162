/*
 * Declares the bootstrapper contract: suspending initialize, run and deinitialize, a synchronous
 * event entry point, and two StateFlow views, one for stage and one for state.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.event.Event;
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface Bootstrapper {
  Object deinitialize(Continuation<? super Unit> paramContinuation);
  StateFlow getStage();
  StateFlow getState();
  /**
   * Not suspending, so an event sink can push events from code that is not running in a coroutine.
   */
  void handleEvent(Event paramEvent);
  Object initialize(CmtDriveDetectorConfiguration paramCmtDriveDetectorConfiguration, Continuation<? super Unit> paramContinuation);
  Object run(Continuation<? super Unit> paramContinuation);
}

package com.talvario.sdk.internal.udd.movement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface MovementReporter {
  /**
   * Both calls suspend and take the trigger that the movement tuple records; each may return the coroutine suspension
   * marker.
   */
  Object reportMovementStarts(String trigger, Continuation<? super Unit> continuation);

  Object reportMovementStop(String trigger, Continuation<? super Unit> continuation);
}

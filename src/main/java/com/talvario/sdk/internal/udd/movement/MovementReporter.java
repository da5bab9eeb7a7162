package com.talvario.sdk.internal.udd.movement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface MovementReporter {
  /**
   * Both calls suspend and take the same movementId; each may return the coroutine suspension
   * marker.
   */
  Object reportMovementStarts(String movementId, Continuation<? super Unit> continuation);

  Object reportMovementStop(String movementId, Continuation<? super Unit> continuation);
}

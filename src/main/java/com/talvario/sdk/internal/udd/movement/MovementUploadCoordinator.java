/*
 * One suspending run operation; the Object result may mark suspension.
 */
package com.talvario.sdk.internal.udd.movement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface MovementUploadCoordinator {
  Object run(Continuation<? super Unit> continuation);
}

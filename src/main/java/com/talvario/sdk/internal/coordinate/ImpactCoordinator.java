/*
 * Declares how impact detection requests are started and ended, each tagged with an
 * ImpactDetectionReason, plus a suspending run method.
 */
package com.talvario.sdk.internal.coordinate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ImpactCoordinator {
    Object run(Continuation<? super Unit> continuation);

    void endImpactRequest(final ImpactDetectionReason reason);

    void requestImpactDetection(final ImpactDetectionReason reason);
}

/*
 * Contract for the battery check stage: run is a suspending call, and getBatteryOk exposes Boolean
 * values as a Flow.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.batterycheck;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BatteryCheckStage {
    Object run(Continuation<? super Unit> continuation);
    Flow<Boolean> getBatteryOk();
}

/*
 * Defines the three steps of the init-wait stage: initialize and run take the drive detector
 * configuration and deinitialize takes none, each accepting a Continuation and returning Object
 * per the Kotlin suspend convention.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration;

import kotlin.coroutines.Continuation;

public interface InitWaitStage {
    Object deinitialize(Continuation<? super Unit> continuation);

    Object initialize(CmtDriveDetectorConfiguration cmtDriveDetectorConfiguration, Continuation<? super Unit> continuation);

    Object run(CmtDriveDetectorConfiguration cmtDriveDetectorConfiguration, Continuation<? super Unit> continuation);
}

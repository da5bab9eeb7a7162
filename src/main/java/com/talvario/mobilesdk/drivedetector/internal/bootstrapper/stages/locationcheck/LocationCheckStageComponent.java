/*
 * Declares a scoped component for the location-check stage whose factory binds a stage-specific
 * CoroutineScope; the component exposes the stage, the SDK configuration and the factory for the
 * following detecting stage, chaining one stage to the next.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck;

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageComponent;

import kotlinx.coroutines.CoroutineScope;

@LocationCheckStageScoped
public interface LocationCheckStageComponent {

    public interface Factory {
        LocationCheckStageComponent make(@LocationCheckStageModule.StageScope CoroutineScope coroutineScope);
    }

    CmtDriveDetectorSdkConfiguration cmtDriveDetectorSdkConfiguration();

    DetectingStageComponent.Factory nextStageFactory();

    LocationCheckStage stage();
}

/*
 * Declares the scoped component for the permission-check stage, created through a factory that
 * binds its CoroutineScope; besides the stage it exposes the factory for the location-check
 * component that follows.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck;

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck.LocationCheckStageComponent;

import kotlinx.coroutines.CoroutineScope;

@PermissionCheckStageScoped
public interface PermissionCheckStageComponent {

    public interface Factory {
        PermissionCheckStageComponent make(@PermissionCheckStageModule.StageScope CoroutineScope coroutineScope);
    }

    LocationCheckStageComponent.Factory nextStageFactory();

    PermissionCheckStage stage();
}

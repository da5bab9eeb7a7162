/*
 * Dagger module for the detecting stage's foreground-service pieces. The manager is taken from the
 * drive detector configuration instead of being built here. The controller interface resolves to
 * FgsControllerImpl.
 */
package com.talvario.mobilesdk.drivedetector.internal.fgs

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageScoped
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class DdFgsModule {
    companion object {
        /**
         * Both bindings carry the detecting stage scope, so one instance of each is shared within
         * that stage.
         */
        @Provides
        @DetectingStageScoped
        fun provideFgsManager(configuration: CmtDriveDetectorConfiguration): CmtFgsManager =
            configuration.cmtFgsManager
    }

    @Binds @DetectingStageScoped
    abstract fun bindFgsController(fgsController: FgsControllerImpl): FgsController
}

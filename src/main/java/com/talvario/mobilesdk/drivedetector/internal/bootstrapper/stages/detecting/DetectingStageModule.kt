/*
 * Declares the bindings and providers for the detecting stage, each annotated
 * @DetectingStageScoped. The abstract functions map each implementation class to the interface it
 * returns. The companion's functions derive values from configuration objects. Location thresholds
 * come from the configuration snapshot. The suspended mode comes from the drive detector
 * configuration.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting

import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode
import com.talvario.mobilesdk.drivedetector.internal.restart.RestartManager
import com.talvario.mobilesdk.drivedetector.internal.restart.RestartManagerImpl
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.DriveDetectorHandlerProvider
import com.talvario.mobilesdk.drivedetector.internal.util.HandlerProvider
import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds
import com.talvario.mobilesdk.drivedetector.internal.util.getLocationThresholds
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration

internal abstract class DetectingStageModule {
    @DetectingStageScoped
    abstract fun bindHandlerProvider(driveDetectorHandlerProvider: DriveDetectorHandlerProvider): HandlerProvider

    @DetectingStageScoped
    abstract fun bindRestartManager(restartManagerImpl: RestartManagerImpl): RestartManager

    @DetectingStageScoped
    abstract fun bindDetectingStage(detectingStageImpl: DetectingStageImpl): DetectingStage

    companion object {
        /**
         * Thresholds are computed from the snapshot's sdkConfiguration, not from
         * CmtDriveDetectorConfiguration.
         */
        @DetectingStageScoped
        fun provideLocationThresholds(config: ConfigurationSnapshot): LocationThresholds =
            config.sdkConfiguration.getLocationThresholds()

        /**
         * The result is nullable, so dependents receive null when the configuration has no
         * suspended mode.
         */
        @DetectingStageScoped
        fun provideDrivePrevention(configuration: CmtDriveDetectorConfiguration): SuspendedMode? =
            configuration.suspendedMode
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class StageScope
}

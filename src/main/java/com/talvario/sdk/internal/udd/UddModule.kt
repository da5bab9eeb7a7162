package com.talvario.sdk.internal.udd

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSource
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetector
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.sdk.internal.udd.dd.DwDriveDetectionTriggers
import com.talvario.sdk.internal.udd.dd.DwDriveDetectionTriggersImpl
import com.talvario.sdk.internal.udd.dd.suspended.DwSuspendedMode
import com.talvario.sdk.internal.udd.selector.LegacyDriveDetector
import com.talvario.sdk.internal.udd.selector.LegacyPhoneOnlyDriveDetector
import com.talvario.sdk.internal.udd.selector.SelectedDriveDetector
import com.talvario.sdk.internal.udd.selector.UddMovementDetector
import com.talvario.sdk.internal.udd.selector.UnifiedDriveDetector
import com.talvario.sdk.internal.udd.selector.UnifiedMovementDriveDetector
import com.talvario.sdk.internal.udd.selector.UnifiedPhoneOnlyDriveDetector
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt bindings for the Udd pieces, installed once for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UddModule {

    @Binds
    abstract fun bindUddAssembly(impl: UddAssemblyImpl): UddAssembly

    @Binds
    abstract fun bindDwDriveDetectionTriggers(
        impl: DwDriveDetectionTriggersImpl
    ): DwDriveDetectionTriggers

    @Binds
    abstract fun bindSuspendedMode(
        impl: DwSuspendedMode,
    ): SuspendedMode

    /**
     * These three SelectedDriveDetector bindings differ only by qualifier. An injection site must
     * name one, because this module binds no unqualified SelectedDriveDetector.
     */
    @Binds
    @UnifiedMovementDriveDetector
    abstract fun bindUddMovementDetector(
        impl: UddMovementDetector
    ): SelectedDriveDetector

    @Binds
    @LegacyPhoneOnlyDriveDetector
    abstract fun bindLegacyDriveDetector(
        impl: LegacyDriveDetector
    ): SelectedDriveDetector

    @Binds
    @UnifiedPhoneOnlyDriveDetector
    abstract fun bindUnifiedDriveDetector(
        impl: UnifiedDriveDetector
    ): SelectedDriveDetector

    /**
     * UddAssemblyImpl receives this wrapper as its configuration.
     */
    @Binds
    abstract fun bindCmtDriveDetectorSdkConfiguration(
        impl: ConfigurationWrapperImpl
    ): CmtDriveDetectorSdkConfiguration

    companion object {
        /**
         * This is unscoped, so every injection asks CmtDriveDetector again and nothing is cached
         * here.
         */
        @Provides
        internal fun provideDriveDetector(): DriveDetector = CmtDriveDetector.INSTANCE.getDriveDetector()

        @Provides
        internal fun provideDiagnosticEventSource(): DiagnosticEventSource =
            CmtDriveDetector.INSTANCE.getDiagnosticEventSource()
    }
}

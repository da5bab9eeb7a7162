/*
 * Dagger factory with no dependencies that supplies a DriveDetector from UddModule's companion
 * provider method. The factory is one shared instance kept in a nested holder class, which the JVM
 * initialises on first use, so create() returns the same object every time.
 */
package com.talvario.sdk.internal.udd;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;

import dagger.internal.Factory;
import app.sensor.Preconditions;

public final class UddModule_Companion_ProvideDriveDetector$core_releaseFactory implements Factory {

    public static abstract class DriveDetectorFactoryHolder {
        private static final UddModule_Companion_ProvideDriveDetector$core_releaseFactory INSTANCE = new UddModule_Companion_ProvideDriveDetector$core_releaseFactory();

        public static UddModule_Companion_ProvideDriveDetector$core_releaseFactory getInstance() {
            return INSTANCE;
        }
    }

    public static UddModule_Companion_ProvideDriveDetector$core_releaseFactory create() {
        return DriveDetectorFactoryHolder.getInstance();
    }

    public static DriveDetector provideDriveDetector$core_release() {
        // The module method's result passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(UddModule.Companion.provideDriveDetector$core_release());
    }

    @Override // javax.inject.Provider
    public DriveDetector get() {
        // Each get() calls the module method again; this factory keeps no cache of the detector it
        // returns.
        return provideDriveDetector$core_release();
    }
}

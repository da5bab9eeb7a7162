/*
 * Dagger factory for UaaServiceStateSource, which combines the legacy state holder with a
 * DriveDetector; both come from providers resolved anew on each get.
 */
package com.talvario.sdk.internal.fgs.servicestate;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;

public final class UaaServiceStateSource_Factory implements Factory {
    private final Provider detectorProvider;
    private final Provider legacyStateProvider;

    @Override
    public UaaServiceStateSource get() {
        // The legacy holder goes first and the detector second, matching the constructor; a
        // provider bound to the wrong type fails at these casts.
        return newInstance((LegacyDriveDetectorServiceState) this.legacyStateProvider.get(), (DriveDetector) this.detectorProvider.get());
    }

    /**
     * Note the stored field order differs from this parameter order, which is the order callers of
     * create must follow.
     */
    public UaaServiceStateSource_Factory(Provider legacyStateProvider, Provider detectorProvider) {
        this.legacyStateProvider = legacyStateProvider;
        this.detectorProvider = detectorProvider;
    }

    public static UaaServiceStateSource_Factory create(Provider legacyStateProvider, Provider detectorProvider) {
        return new UaaServiceStateSource_Factory(legacyStateProvider, detectorProvider);
    }

    public static UaaServiceStateSource newInstance(LegacyDriveDetectorServiceState legacyDriveDetectorServiceState, DriveDetector driveDetector) {
        return new UaaServiceStateSource(legacyDriveDetectorServiceState, driveDetector);
    }
}

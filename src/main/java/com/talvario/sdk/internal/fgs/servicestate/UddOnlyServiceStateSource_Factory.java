/*
 * Dagger factory for UddOnlyServiceStateSource, whose only input is a DriveDetector obtained from
 * a provider.
 */
package com.talvario.sdk.internal.fgs.servicestate;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;

public final class UddOnlyServiceStateSource_Factory implements Factory {
    private final Provider detectorProvider;

    @Override
    public UddOnlyServiceStateSource get() {
        // The detector provider is queried on each get, so the binding decides whether sources
        // share one detector.
        return newInstance((DriveDetector) this.detectorProvider.get());
    }

    public UddOnlyServiceStateSource_Factory(Provider detectorProvider) {
        this.detectorProvider = detectorProvider;
    }

    public static UddOnlyServiceStateSource_Factory create(Provider detectorProvider) {
        return new UddOnlyServiceStateSource_Factory(detectorProvider);
    }

    public static UddOnlyServiceStateSource newInstance(DriveDetector driveDetector) {
        return new UddOnlyServiceStateSource(driveDetector);
    }
}

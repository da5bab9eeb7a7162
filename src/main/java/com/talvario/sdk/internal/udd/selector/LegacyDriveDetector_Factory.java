/*
 * Supplies LegacyDriveDetector instances through Dagger, holding one provider for the
 * DwDriveDetectionTriggers the detector needs.
 */
package com.talvario.sdk.internal.udd.selector;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.udd.dd.DwDriveDetectionTriggers;

public final class LegacyDriveDetector_Factory implements Factory<LegacyDriveDetector> {
    private final Provider triggers;

    public LegacyDriveDetector_Factory(Provider anomalyListenerProvider) {
        this.triggers = anomalyListenerProvider;
    }

    public static LegacyDriveDetector_Factory create(Provider anomalyListenerProvider) {
        return new LegacyDriveDetector_Factory(anomalyListenerProvider);
    }

    public static LegacyDriveDetector newInstance(DwDriveDetectionTriggers dwDriveDetectionTriggers) {
        return new LegacyDriveDetector(dwDriveDetectionTriggers);
    }

    @Override
    public LegacyDriveDetector get() {
        // Each call resolves the triggers provider and builds a new detector; the cast throws
        // ClassCastException if the provider yields another type.
        return newInstance((DwDriveDetectionTriggers) this.triggers.get());
    }
}

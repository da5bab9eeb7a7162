package com.talvario.sdk.internal.udd.selector;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.udd.dd.DwDriveDetectionTriggers;

/**
 * Builds a LegacyDriveDetector from a single provider for DwDriveDetectionTriggers.
 */
public final class LegacyDriveDetector_Factory implements ObjectFactory<LegacyDriveDetector> {
    private final AnomalyListenerProvider triggers;

    public LegacyDriveDetector_Factory(AnomalyListenerProvider anomalyListenerProvider) {
        this.triggers = anomalyListenerProvider;
    }

    public static LegacyDriveDetector_Factory create(AnomalyListenerProvider anomalyListenerProvider) {
        return new LegacyDriveDetector_Factory(anomalyListenerProvider);
    }

    public static LegacyDriveDetector newInstance(DwDriveDetectionTriggers dwDriveDetectionTriggers) {
        return new LegacyDriveDetector(dwDriveDetectionTriggers);
    }

    @Override
    public LegacyDriveDetector get() {
        // Triggers are fetched on every call and a new detector is returned each time. A
        // mismatched provider type fails here with ClassCastException.
        return newInstance((DwDriveDetectionTriggers) this.triggers.get());
    }
}

package com.talvario.sdk.internal.udd.selector;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.coordinate.udd.UddCoordinator;

import kotlinx.coroutines.B_2;

public final class UnifiedDriveDetector_Factory implements ObjectFactory<UnifiedDriveDetector> {
    private final AnomalyListenerProvider coordinator;
    private final AnomalyListenerProvider coroutineScope;
    private final AnomalyListenerProvider detectorSource;

    /**
     * Same positional order as the movement detector factory: coordinator, coroutineScope,
     * detectorSource.
     */
    public UnifiedDriveDetector_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        this.coordinator = anomalyListenerProvider;
        this.coroutineScope = anomalyListenerProvider2;
        this.detectorSource = anomalyListenerProvider3;
    }

    public static UnifiedDriveDetector_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        return new UnifiedDriveDetector_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static UnifiedDriveDetector newInstance(UddCoordinator uddCoordinator, B_2 coroutineScope2, AnomalyListenerProvider provider) {
        return new UnifiedDriveDetector(uddCoordinator, coroutineScope2, provider);
    }

    @Override
    public UnifiedDriveDetector get() {
        // The third argument is passed as the unresolved provider, while the other two are cast
        // and resolved on every get(). A wrong type in either resolved provider throws
        // ClassCastException.
        return newInstance((UddCoordinator) this.coordinator.get(), (B_2) this.coroutineScope.get(), this.detectorSource);
    }
}

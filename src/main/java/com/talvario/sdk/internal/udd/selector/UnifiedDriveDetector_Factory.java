/*
 * Supplies UnifiedDriveDetector instances through Dagger from three providers. The coordinator and
 * the coroutine scope are resolved and cast on each get(). The detectorSource provider is handed
 * over unresolved, so the detector decides when, or whether, to obtain a value from it, and
 * building the detector creates nothing from that source.
 */
package com.talvario.sdk.internal.udd.selector;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.coordinate.udd.UddCoordinator;

import kotlinx.coroutines.CoroutineScope;

public final class UnifiedDriveDetector_Factory implements Factory<UnifiedDriveDetector> {
    private final Provider coordinator;
    private final Provider coroutineScope;
    private final Provider detectorSource;

    public UnifiedDriveDetector_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.coordinator = anomalyListenerProvider;
        this.coroutineScope = anomalyListenerProvider2;
        this.detectorSource = anomalyListenerProvider3;
    }

    public static UnifiedDriveDetector_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new UnifiedDriveDetector_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static UnifiedDriveDetector newInstance(UddCoordinator uddCoordinator, CoroutineScope coroutineScope2, Provider provider) {
        return new UnifiedDriveDetector(uddCoordinator, coroutineScope2, provider);
    }

    @Override
    public UnifiedDriveDetector get() {
        // Each call builds a new detector; the third argument is the provider object itself, not
        // its value, matching the Provider parameter of newInstance.
        return newInstance((UddCoordinator) this.coordinator.get(), (CoroutineScope) this.coroutineScope.get(), this.detectorSource);
    }
}

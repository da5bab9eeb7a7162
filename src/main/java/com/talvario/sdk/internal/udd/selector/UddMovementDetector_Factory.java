package com.talvario.sdk.internal.udd.selector;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.coordinate.udd.UddCoordinator;

import kotlinx.coroutines.B_2;

public final class UddMovementDetector_Factory implements ObjectFactory<UddMovementDetector> {
    private final AnomalyListenerProvider coordinator;
    private final AnomalyListenerProvider coroutineScope;
    private final AnomalyListenerProvider detectorSource;

    /**
     * Bound by position: first coordinator, then coroutineScope, then detectorSource.
     */
    public UddMovementDetector_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        this.coordinator = anomalyListenerProvider;
        this.coroutineScope = anomalyListenerProvider2;
        this.detectorSource = anomalyListenerProvider3;
    }

    public static UddMovementDetector_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        return new UddMovementDetector_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static UddMovementDetector newInstance(UddCoordinator uddCoordinator, B_2 coroutineScope2, AnomalyListenerProvider provider) {
        return new UddMovementDetector(uddCoordinator, coroutineScope2, provider);
    }

    @Override
    public UddMovementDetector get() {
        // coordinator and coroutineScope are resolved now. detectorSource is handed over as the
        // provider itself, so the detector decides when, and how often, to call get() on it.
        return newInstance((UddCoordinator) this.coordinator.get(), (B_2) this.coroutineScope.get(), this.detectorSource);
    }
}

/*
 * Supplies UddMovementDetector instances through Dagger from three providers. get() resolves the
 * coordinator and the coroutine scope right away, but forwards the third provider itself. The
 * detector therefore receives a Provider it can query later rather than a value that is already
 * built, and nothing from that source is created while the detector is being constructed.
 */
package com.talvario.sdk.internal.udd.selector;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.coordinate.udd.UddCoordinator;

import kotlinx.coroutines.CoroutineScope;

public final class UddMovementDetector_Factory implements Factory<UddMovementDetector> {
    private final Provider coordinator;
    private final Provider coroutineScope;
    private final Provider detectorSource;

    public UddMovementDetector_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.coordinator = anomalyListenerProvider;
        this.coroutineScope = anomalyListenerProvider2;
        this.detectorSource = anomalyListenerProvider3;
    }

    public static UddMovementDetector_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new UddMovementDetector_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static UddMovementDetector newInstance(UddCoordinator uddCoordinator, CoroutineScope coroutineScope2, Provider provider) {
        return new UddMovementDetector(uddCoordinator, coroutineScope2, provider);
    }

    @Override
    public UddMovementDetector get() {
        // detectorSource is passed on without calling get(); only the coordinator and the scope
        // are cast here, so a wrong type from them fails at this call.
        return newInstance((UddCoordinator) this.coordinator.get(), (CoroutineScope) this.coroutineScope.get(), this.detectorSource);
    }
}

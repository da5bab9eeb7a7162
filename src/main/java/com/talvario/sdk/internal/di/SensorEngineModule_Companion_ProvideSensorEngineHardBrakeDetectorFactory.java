/*
 * Factory for the hard-brake detector. get() resolves the engine, then the static provide method
 * reads the detector through the module's companion and rejects null. The result is typed by the
 * sensorengine package, not api, like the impact manager.
 */
package com.talvario.sdk.internal.di;

import api.SensorEngine;
import sensorengine.SensorEngineHardBrakeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() asks the engine from the handle for this manager. */
public final class SensorEngineModule_Companion_ProvideSensorEngineHardBrakeDetectorFactory implements Factory<SensorEngineHardBrakeDetector> {
    private final Provider sensorEngineProvider;

    /**
     * The provider is only stored; nothing is resolved until get().
     */
    public SensorEngineModule_Companion_ProvideSensorEngineHardBrakeDetectorFactory(Provider sensorEngineProvider) {
        this.sensorEngineProvider = sensorEngineProvider;
    }

    public static SensorEngineModule_Companion_ProvideSensorEngineHardBrakeDetectorFactory create(Provider sensorEngineProvider) {
        return new SensorEngineModule_Companion_ProvideSensorEngineHardBrakeDetectorFactory(sensorEngineProvider);
    }

    @Override
    public SensorEngineHardBrakeDetector get() {
        // Each call resolves the engine anew; this class keeps no reference to the engine or the
        // detector.
        return provideSensorEngineHardBrakeDetector((SensorEngine) sensorEngineProvider.get());
    }

    public static SensorEngineHardBrakeDetector provideSensorEngineHardBrakeDetector(SensorEngine sensorEngine) {
        // Throws NullPointerException if the engine has no detector.
        return Preconditions.checkNotNullFromProvides(SensorEngineModule.Companion.provideSensorEngineHardBrakeDetector(sensorEngine));
    }
}

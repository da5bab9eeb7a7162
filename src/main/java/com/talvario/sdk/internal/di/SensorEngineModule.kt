/*
 * Tells the object graph how to get the sensor engine and the managers it exposes.
 * provideSensorEngine builds the engine from the factory, and each other provider takes an engine
 * and returns one of its properties. So every manager provider depends on the engine provider, and
 * every manager comes from whichever engine the graph hands in.
 */
package com.talvario.sdk.internal.di

import api.ExternalDiagnosticsSink
import api.FilterEngineManager
import api.ManualStateManager
import api.SensorEngine
import api.SensorFlowManager
import api.TickFileUploadManager
import com.talvario.sdk.internal.onecmt.SensorEngineConfigFactory
import com.talvario.sdk.internal.onecmt.SensorEngineFactoryImpl
import sensorengine.SensorEngineHardBrakeDetector
import sensorengine.SensorEngineImpactManager

/**
 * The sensor engine and the managers the SDK takes from it. The engine is built without its start
 * configuration: SdkComponentImpl starts it with the configuration factory's InitData once the
 * graph is up.
 */
interface SensorEngineModule {
    companion object {
        fun provideSensorEngine(
            sensorEngineFactory: SensorEngineFactoryImpl,
            @Suppress("UNUSED_PARAMETER") sensorEngineConfigFactory: SensorEngineConfigFactory,
        ): SensorEngine = sensorEngineFactory.create()

        /**
         * Returns the engine's property as it stands, with no wrapping or copying here, so the
         * graph and the engine hand out the same object.
         */
        fun provideFilterEngineManager(sensorEngine: SensorEngine): FilterEngineManager = sensorEngine.filterEngineManager

        fun provideSensorEngineSensorSensorEngineImpactManager(sensorEngine: SensorEngine): SensorEngineImpactManager =
            sensorEngine.impactManager

        fun provideExternalDiagnosticsSink(sensorEngine: SensorEngine): ExternalDiagnosticsSink = sensorEngine.externalDiagnosticsSink

        fun provideSensorEngineManualStateManager(sensorEngine: SensorEngine): ManualStateManager = sensorEngine.manualStateManager

        fun provideSensorFlowManager(sensorEngine: SensorEngine): SensorFlowManager = sensorEngine.sensorFlowManager

        /**
         * Type and package differ from the api managers, but it is obtained the same way, through
         * a property of the engine.
         */
        fun provideSensorEngineHardBrakeDetector(sensorEngine: SensorEngine): SensorEngineHardBrakeDetector =
            sensorEngine.hardBrakeDetector

        fun provideSensorEngineTickFileUploadManager(sensorEngine: SensorEngine): TickFileUploadManager =
            sensorEngine.tickFileUploadManager
    }
}

package com.talvario.sdk.hardbrake

import kotlinx.coroutines.CoroutineScope
import sensorengine.SensorEngineHardBrakeDetector

/**
 * Hard-brake detection backed by the sensor engine's detector, in the SDK's global scope.
 */
class HardBrakeDetectorImpl(
    private val sensorEngineHardBrakeDetector: SensorEngineHardBrakeDetector,
    private val scope: CoroutineScope,
) : HardBrakeDetector

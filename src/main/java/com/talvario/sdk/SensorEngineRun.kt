@file:JvmName("SensorEngineRun")

package com.talvario.sdk

import api.InitData
import api.SensorEngine

/**
 * Starts the sensor engine with its start configuration; returns when the engine's asynchronous
 * start-up is done. The engine refuses a second start (IllegalStateException).
 */
suspend fun SensorEngine.run(initData: InitData) {
    CLog.i("SensorEngine", "starting the sensor engine")
    initializeAsync(initData)
}
